/*
 * Copies the selected payment type into amountInput and validates the recurring date for it. It
 * then shows the recurring controls only for the localized recurring type and re-evaluates the
 * continue button.
 */
package app.recurring.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import localization.LocalizationManager;

/**
 * Reacts to payment type selection changes and toggles the recurring controls accordingly.
 */
public final class RecurringSelectListener implements AdapterView.OnItemSelectedListener {
    public final SendMoneyFragment form;

    public RecurringSelectListener(SendMoneyFragment form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        form.binding.amountInput.setText(form.paymentTypes[position]);
        form.validateRecurringDate(form.paymentTypes[position]);

        String selectedType = form.paymentTypes[position];
        // An empty type leaves the layout and recurring fields as they are.
        if (!TextUtils.isEmpty(selectedType)) {
            if (selectedType.equals(LocalizationManager.getInstance().getString("lbl_recurring"))) {
                form.binding.recurringLayout.setVisibility(View.VISIBLE);
            } else {
                // For any non-recurring type, the count resets to "1" and the frequency resets to
                // the localized daily label before the controls are hidden.
                form.binding.bankInput.setText("1");
                form.binding.accountInput.setText(LocalizationManager.getInstance().getString("lbl_daily"));
                form.binding.recurringLayout.setVisibility(View.GONE);
            }
        }

        // Runs after the fields are reset, so the button reflects the final values.
        form.updateContinueButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
