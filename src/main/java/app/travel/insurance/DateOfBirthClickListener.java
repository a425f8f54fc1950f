/*
 * Opens a date picker for one dependent row's date of birth and writes the picked date, normalized
 * by AppUtils, into the row's date text view. On each click it copies the owning fragment's
 * calendar fields into the fragment's selectedYear, selectedMonth and selectedDay. It also
 * refreshes the row's health-problem error label. It then opens the dialog seeded with those
 * values. The owner's calendar and context must be set before the first click, which onCreate and
 * onAttach do.
 */
package app.travel.insurance;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.melbevio.pop.R;

import java.util.Calendar;
import java.util.Date;

import app.util.AppUtils;

public final class DateOfBirthClickListener implements View.OnClickListener {
    public final EditText healthProblemInput;
    public final View itemView;
    public final TextView dateOfBirthView;
    public final TravelInsuranceSecondFragment owner;

    public DateOfBirthClickListener(TravelInsuranceSecondFragment owner, EditText healthProblemInput, View dialogView, TextView dateOfBirthView) {
        this.owner = owner;
        this.healthProblemInput = healthProblemInput;
        this.itemView = dialogView;
        this.dateOfBirthView = dateOfBirthView;
    }

    @Override
    public final void onClick(View view) {
        // The seed comes from owner.calendar every time, and onDateSet writes back nothing but the
        // label, so the picker opens on the calendar's date rather than on a date picked earlier.
        owner.selectedMonth = owner.calendar.get(Calendar.MONTH);
        owner.selectedYear = owner.calendar.get(Calendar.YEAR);
        owner.selectedDay = owner.calendar.get(Calendar.DAY_OF_MONTH);
        // An empty health-problem field shows the row's error label and any text hides it,
        // refreshed each time the date is tapped.
        if (!TextUtils.isEmpty(healthProblemInput.getText().toString())) {
            itemView.findViewById(R.id.tvErrorHealthProblemDependent).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.tvErrorHealthProblemDependent).setVisibility(View.VISIBLE);
        }
        DatePickerDialog dialog = new DatePickerDialog(owner.context, R.style.DatePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker datePicker, int year, int month, int dayofMonth) {
                // DatePicker months are zero-based, hence month + 1: month index 2 becomes 3 in
                // the day/month/year string handed to normalizeDate.
                dateOfBirthView.setText(AppUtils.getInstance()
                        .normalizeDate(dayofMonth + "/" + (month + 1) + "/" + year));
            }
        }, owner.selectedYear, owner.selectedMonth, owner.selectedDay);
        // Caps the picker at the current instant, so no future birth date can be chosen.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }
}
