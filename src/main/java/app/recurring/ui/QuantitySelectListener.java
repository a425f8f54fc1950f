/*
 * Mirrors the selected quantity option into the form's bankInput text; clearing the selection
 * changes nothing.
 */
package app.recurring.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Updates {@link SendMoneyFragment} occurrence count text when a quantity option is selected.
 */
public final class QuantitySelectListener implements AdapterView.OnItemSelectedListener {
    public final SendMoneyFragment form;

    public QuantitySelectListener(SendMoneyFragment form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // The position indexes occurrenceCounts directly, so that array must follow the adapter's
        // item order.
        form.binding.bankInput.setText(form.occurrenceCounts[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
