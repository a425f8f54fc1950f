/*
 * Dialog button listener that ignores which button was pressed and re-arms the given fragment's
 * scanner through resumeScanning.
 */
package app.elvavel;

import android.content.DialogInterface;

public final class RetryDialogListener
        implements DialogInterface.OnClickListener
{
    public final ElvaVelFragment fragment;

    public RetryDialogListener( final ElvaVelFragment fragment )
    {
        this.fragment = fragment;
    }

//event
    @Override
    public final void onClick( final DialogInterface dialog,
                               final int which )
    {
        fragment.resumeScanning();
    }
}
