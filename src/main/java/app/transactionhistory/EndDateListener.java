/*
 * Puts the date picked in a date picker dialog into the fragment's end-date field, then has the
 * fragment recheck its submit button.
 */
package app.transactionhistory;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.AppUtils;

public final class EndDateListener implements DatePickerDialog.OnDateSetListener {
    public final TransactionHistoryFragment fragment;

    public EndDateListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months count from zero, so one is added before the day/month/year string goes
        // to normalizeDate; month index 0 becomes "1".
        fragment.binding.endDateText.setText(AppUtils.getInstance()
                                                   .normalizeDate(day + "/" + (month + 1) + "/" + year));
        fragment.updateSubmitButton();
    }
}
