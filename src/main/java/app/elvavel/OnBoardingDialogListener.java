/*
 * Dialog button listener that ignores which button was pressed and asks the shared app state to
 * open the OnBoarding screen from the given fragment, with app and DashboardMainFragment as the
 * other arguments.
 */
package app.elvavel;

import android.content.DialogInterface;

import app.analytics.AppStateHolder;

public final class OnBoardingDialogListener
        implements DialogInterface.OnClickListener
{
    public final ElvaVelFragment fragment;

    public OnBoardingDialogListener( final ElvaVelFragment fragment )
    {
        this.fragment = fragment;
    }

//event
    @Override
    public final void onClick( final DialogInterface dialogInterface,
                               final int i )
    {
        AppStateHolder.appState.openFragment( "OnBoarding",
                                            "app",
                                            fragment,
                                            "DashboardMainFragment" );
    }
}
