/*
 * Puts the date picked in a date picker dialog into the fragment's start-date field, then has the
 * fragment recheck its submit button.
 */
package app.transactionhistory;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.AppUtils;

public final class StartDateListener implements DatePickerDialog.OnDateSetListener {
    public final TransactionHistoryFragment fragment;

    public StartDateListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, so one is added before the day/month/year text is
        // passed to normalizeDate.
        fragment.binding.startDateText.setText(AppUtils.getInstance()
            .normalizeDate(day + "/" + (month + 1) + "/" + year));
        fragment.updateSubmitButton();
    }
}
