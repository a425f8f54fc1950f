/*
 * Click handler that opens the fragment's country spinner, marks the amount as edited and records
 * the spinner position selected at the moment the dropdown opens.
 */
package app.currency;

import android.view.View;

public final class SpinnerOpenListener implements View.OnClickListener {

    public final ElvaVelDetailsFragment fragment;

    public SpinnerOpenListener(ElvaVelDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.spCountry.performClick();
        fragment.amountEdited = true;
        fragment.spinnerIndex = fragment.binding.spCountry.getSelectedItemPosition();
    }

}
