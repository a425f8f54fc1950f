package app.payment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the chosen spinner item into CreateGoalFragment's month text and month number. When
 * nothing is selected, both keep their previous values.
 */
public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CreateGoalFragment parent;

    public SpinnerItemSelectedListener(CreateGoalFragment parent) {
        this.parent = parent;
    }

    /**
     * Invoked by the {@link AdapterView} when an item is selected; shows its text and stores its one-based position.
     * @param parent The {@link AdapterView} with set of items.
     * @param type The {@link View} that represents selected item.
     * @param index The current selection position.
     * @param offset The row identifier.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View type, int index, long offset) {
        String selectedItemText = parent.getItemAtPosition(index).toString();
        this.parent.binding.phoneInput.setText(selectedItemText);
        // index is zero-based, so index 0 stores 1 and index 11 stores 12.
        this.parent.selectedMonth = index + 1;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
