/*
 * Handles the birth date picked for a dependent on TravelInsuranceSecondFragment. It stores an ISO
 * form in the fragment's referenceNumber, shows a month-name form in errorLabel, hides the date
 * error and rechecks the submit button.
 */
package app.travel.insurance;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import app.util.AppUtils;

public final class DependentBirthDateListener implements DatePickerDialog.OnDateSetListener {

    public final TravelInsuranceSecondFragment fragment;

    public DependentBirthDateListener(TravelInsuranceSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // DatePicker months are zero-based, so 0 for January becomes 1. The label briefly holds
        // the normalized date so that convertDateToIso below can read it back; the set, read, set
        // order must be kept.
        fragment.binding.errorLabel.setText(
                AppUtils.getInstance().normalizeDate(
                        dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                )
        );

        fragment.referenceNumber = AppUtils.getInstance()
                .convertDateToIso(fragment.binding.errorLabel.getText().toString());
        fragment.binding.errorLabel.setText(
                AppUtils.getInstance().formatDateMonthName(
                        dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                )
        );
        fragment.binding.dateOfBirthError.setVisibility(View.GONE);
        fragment.updateSubmitButton();
    }
}
