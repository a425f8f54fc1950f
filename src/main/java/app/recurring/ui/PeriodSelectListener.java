/*
 * Mirrors the selected frequency option into the form's accountInput text; clearing the selection
 * changes nothing.
 */
package app.recurring.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Updates {@link SendMoneyFragment} frequency text when a frequency option is selected.
 */
public final class PeriodSelectListener implements AdapterView.OnItemSelectedListener {
    public final SendMoneyFragment form;

    public PeriodSelectListener(SendMoneyFragment form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // The position indexes frequencies directly, so that array must follow the adapter's item
        // order.
        form.binding.accountInput.setText(form.frequencies[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
