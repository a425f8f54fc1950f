/*
 * Takes the date picked in a DatePickerDialog and writes it into InsuranceThirdFragment. It stores
 * the date in ISO form in productCode, shows the date on tvTitle with a month name, hides
 * tvLabel1, and then refreshes the next button.
 */
package app.insurance;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.AppUtils;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final InsuranceThirdFragment fragment;

    public DateSetListener(InsuranceThirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, so month + 1 is used. The normalized text goes into
        // tvTitle only so the next line can read it back for ISO conversion. The month-name text
        // then replaces it.
        fragment.binding.tvTitle.setText(AppUtils.getInstance().normalizeDate(day + "/" + (month + 1) + "/" + year));
        fragment.productCode = AppUtils.getInstance().convertDateToIso(fragment.binding.tvTitle.getText().toString());

        fragment.binding.tvTitle.setText(AppUtils.getInstance().formatDateMonthName(day + "/" + (month + 1) + "/" + year));
        fragment.binding.tvLabel1.setVisibility(View.GONE);

        // Update next button state after date selection
        fragment.updateNextButtonState();
    }
}
