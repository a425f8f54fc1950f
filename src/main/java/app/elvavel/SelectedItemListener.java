/*
 * Copies the text of the spinner's selected item into etYear each time a choice is made on
 * spCountryCode, which ElvaVelFragment's onClick opens. Clearing the selection leaves etYear
 * unchanged, and the position and id arguments are not used.
 */
package app.elvavel;

import android.view.View;
import android.widget.AdapterView;

public final class SelectedItemListener
        implements
            AdapterView.OnItemSelectedListener
{
    public final ElvaVelFragment fragment;

    public SelectedItemListener( final ElvaVelFragment fragment )
    {
        this.fragment = fragment;
    }

//event
    @Override
    public final void onItemSelected( final AdapterView< ? > parent,
                                      final View view,
                                      final int position,
                                      final long id )
    {
        fragment.binding.etYear.setText( parent.getSelectedItem().toString() );
    }

    @Override
    public final void onNothingSelected( final AdapterView< ? > parent )
    {
    }
}
