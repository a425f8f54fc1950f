/*
 * Writes a date picked in a DatePickerDialog back into TaxPaymentFragment: its calendar, its
 * transactionDate string and the text of its lastNameInput field. It reads the fragment's fields
 * directly, so the calendar from onCreate and the binding from onCreateView must both exist before
 * a date is set.
 */
package app.profile3;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.AppUtils;
import java.util.Calendar;

import localization.LocalizationManager;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TaxPaymentFragment owner;

    public DateSetListener(TaxPaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker,
                                int year,
                                int monthOfYear,
                                int dayOfMonth) {
        TaxPaymentFragment fragment = owner;
        fragment.calendar.set(Calendar.YEAR, year);
        // DatePicker months and Calendar.MONTH both count from 0, so the value is copied
        // unchanged.
        fragment.calendar.set(Calendar.MONTH, monthOfYear);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        fragment.calendar.getTime();
        String formatted = AppUtils.getInstance().formatIsoDate(fragment.calendar.getTime());
        // This string, not the calendar, is what onSubmit and onProceed send as the transaction
        // date.
        fragment.transactionDate = formatted;
        String displayDate = AppUtils.getInstance().formatDateLabel(formatted);
        // When the label formatted from the stored date equals the localized "lbl_today" text,
        // that text is shown. Any other date is printed with the fragment's dd MMM yyyy pattern.
        if (displayDate.equals(LocalizationManager.getInstance().getString("lbl_today"))) {
            fragment.binding.lastNameInput.setText(LocalizationManager.getInstance().getString("lbl_today"));
        } else {
            fragment.binding.lastNameInput.setText(fragment.dateFormat.format(fragment.calendar.getTime()));
        }
    }
}
