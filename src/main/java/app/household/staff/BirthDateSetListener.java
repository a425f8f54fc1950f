/*
 * Takes the date picked in a date dialog and stores it on the owning second fragment, both as
 * displayed text and in ISO form, then rechecks that fragment's next button.
 */
package app.household.staff;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.AppUtils;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final HomeInsuranceSecondFragment fragment;

    public BirthDateSetListener(HomeInsuranceSecondFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

        fragment.binding.textTwo.setText(AppUtils.getInstance().normalizeDate(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year));
        // The ISO value is read from the d/m/y text before the month-name form replaces it.
        // monthOfYear is zero-based, so March arrives as 2 and is written as 3.
        fragment.roofingIndex = AppUtils.getInstance().convertDateToIso(fragment.binding.textTwo.getText().toString());
        fragment.binding.textTwo.setText(AppUtils.getInstance().formatDateMonthName(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year));
        fragment.updateNextButtonState();

    }

}
