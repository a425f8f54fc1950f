/*
 * Records the trip end date picked in a DatePickerDialog. It keeps an ISO form in the fragment's
 * endDate, shows a month-name form in tvLabelThird, hides tvAction and recomputes whether submit
 * is enabled.
 */
package app.travel.insurance;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import app.util.AppUtils;

/**
 * DatePicker listener for the trip end date.
 */
public final class EndDateListener implements DatePickerDialog.OnDateSetListener {

    public final TravelInsuranceFragment fragment;

    public EndDateListener(TravelInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. tvLabelThird holds the normalized text only
        // long enough for convertDateToIso to read it, so this set, read, set order must be kept.
        fragment.binding.tvLabelThird.setText(
                AppUtils.getInstance().normalizeDate(
                        dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                )
        );
        fragment.binding.tvAction.setVisibility(View.GONE);
        fragment.endDate = AppUtils.getInstance()
                .convertDateToIso(fragment.binding.tvLabelThird.getText().toString());
        fragment.binding.tvLabelThird.setText(
                AppUtils.getInstance().formatDateMonthName(
                        dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                )
        );
        fragment.updateSubmitState();
    }
}
