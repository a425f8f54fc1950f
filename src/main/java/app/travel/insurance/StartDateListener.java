/*
 * Records the trip start date from a DatePickerDialog. It stores two forms of the date on the
 * fragment, shows a month-name form in tvHint and puts the end-date label back to its unselected
 * state.
 */
package app.travel.insurance;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import app.util.AppUtils;

/**
 * DatePicker listener for the trip start date.
 * Updates the start date and resets the end date selection.
 */
public final class StartDateListener implements DatePickerDialog.OnDateSetListener {

    public final TravelInsuranceFragment fragment;

    public StartDateListener(TravelInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        fragment.binding.tvHint.setText(
                AppUtils.getInstance().normalizeDate(
                        dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                )
        );
        fragment.binding.tvSubtitle.setVisibility(View.GONE);
        // Resetting the end-date label to the "Select" sentinel makes updateSubmitState disable
        // submit until an end date is picked again.
        fragment.binding.tvLabelThird.setText("Select");
        // departureDate gets the ISO form. startDate keeps the normalized text that tvHint holds
        // at this point, before that text is replaced by the month-name form.
        fragment.departureDate = AppUtils.getInstance()
                .convertDateToIso(fragment.binding.tvHint.getText().toString());
        fragment.startDate = fragment.binding.tvHint.getText().toString();
        fragment.binding.tvHint.setText(
                AppUtils.getInstance().formatDateMonthName(
                        dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                )
        );
        fragment.updateSubmitState();
    }
}
