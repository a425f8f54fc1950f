/*
 * Keeps CreateGoalFragment's targetYear in step with the spinner: each selection stores the item's
 * string and copies it into noteInput.
 */
package app.payment;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final CreateGoalFragment fragment;

    public SpinnerSelectionListener(CreateGoalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int pos, long id){
        fragment.targetYear=parent.getItemAtPosition(pos).toString();
        fragment.binding.noteInput.setText(fragment.targetYear);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
