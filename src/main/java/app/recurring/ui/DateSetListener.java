/*
 * Copies a picked date into the form's shared calendar, then derives selectedDate and the ISO
 * formattedDate from it. It shows either the localized "today" label or the dateFormat text in
 * referenceInput. It then refreshes the continue button and revalidates the recurring date against
 * the current payment type text.
 */
package app.recurring.ui;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.widget.DatePicker;

import localization.LocalizationManager;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.Objects;

/**
 * Updates the {@link SendMoneyFragment} calendar from {@link DatePickerDialog} selection and
 * refreshes the visible date fields.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SendMoneyFragment form;

    public DateSetListener(SendMoneyFragment form) {
        this.form = form;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based like Calendar.MONTH, so month passes through unchanged.
        form.calendar.set(Calendar.YEAR, year);
        form.calendar.set(Calendar.MONTH, month);
        form.calendar.set(Calendar.DAY_OF_MONTH, day);
        form.selectedDate = form.calendar.getTime();
        form.formattedDate = AppUtils.getInstance().formatIsoDate(form.calendar.getTime());

        // If the label derived from the ISO date equals the localized "today" string, that word is
        // shown instead of the formatted date.
        if (AppUtils.getInstance().formatDateLabel(form.formattedDate).equals(LocalizationManager.getInstance().getString("lbl_today"))) {
            form.binding.referenceInput.setText(LocalizationManager.getInstance().getString("lbl_today"));
        } else {
            form.binding.referenceInput.setText(form.dateFormat.format(form.calendar.getTime()));
        }

        form.updateContinueButton();
        Editable paymentType = form.binding.amountInput.getText();
        // A null payment type text throws NullPointerException here, before validation runs.
        Objects.requireNonNull(paymentType);
        form.validateRecurringDate(paymentType.toString());
    }
}
