package app.verifydetails;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked birth date into the date-of-birth field in the screen's "dd MMM yyyy" form; the
 * field's two-way binding and watcher then update the form state and the continue button.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final VerifyDetailsFragment fragment;

    public DatePickerListener(VerifyDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        fragment.calendar.set(year, month, dayOfMonth);
        fragment.binding.dobInput.setText(fragment.dateFormat.format(fragment.calendar.getTime()));
    }
}
