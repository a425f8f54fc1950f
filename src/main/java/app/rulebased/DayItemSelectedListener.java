/*
 * Turns a day of the month picked from a spinner into a label of day, short month name and year,
 * stores it in the fragment's pendingMessage, and copies the picked day into dayField. A day
 * earlier than today is read as next month, so its month name and year come from a calendar moved
 * forward one month. Any other day uses the current month and year. onNothingSelected repeats the
 * same calculation from the text already in dayField.
 */
package app.rulebased;

import android.view.View;
import android.widget.AdapterView;

import app.contact.ImageCaptureHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DayItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final RoundOffFragment fragment;

    public DayItemSelectedListener( RoundOffFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String dayValue = parent.getItemAtPosition(position).toString();
        fragment.binding.dayField.setText( dayValue );

        // Calendar.MONTH is zero-based, so adding 1 gives the index of next month, which is later
        // written back into the calendar.
        int date = Calendar.getInstance().get( Calendar.DATE );
        int month = Calendar.getInstance().get( Calendar.MONTH ) + 1;
        // Spinner items must be numeric strings; anything else makes parseInt throw
        // NumberFormatException.
        int postDate = Integer.parseInt(dayValue);

        DateFormat format = new SimpleDateFormat("MMM", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();

        String presentMonth = format.format(calendar.getTime());

        // Day 1 is set before the month so a day such as 31 cannot roll past the end of a shorter
        // next month. With the default lenient calendar, December's month value 12 rolls into
        // January of the following year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        String nextMonth = format.format(calendar.getTime());

        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        // Example: on the 15th, picking "3" gives 3 < 15, so the label uses next month and the
        // calendar's year, which is next year when today is in December. Picking "20" keeps this
        // month and year.
        if( postDate < date )
        {
            year = String.valueOf(calendar.get(Calendar.YEAR));
            // Days below 10 go through ImageCaptureHelper.concat with "0" before the day text;
            // larger days are used as given.
            fragment.pendingMessage = postDate < 10 ? ImageCaptureHelper.concat("0", dayValue) + " " + nextMonth + " " + year
                                                                 : dayValue + " " + nextMonth + " " + year;
        }
        else
        {
            fragment.pendingMessage = postDate < 10 ? ImageCaptureHelper.concat("0", dayValue) + " " + presentMonth + " " + year
                                                                 : dayValue + " " + presentMonth + " " + year;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        int date = Calendar.getInstance().get( Calendar.DATE );
        int month = Calendar.getInstance().get( Calendar.MONTH ) + 1;
        // Reads the day from dayField rather than a selected item, so the field must already hold
        // a number; empty text throws NumberFormatException.
        int postDate = Integer.parseInt(fragment.binding.dayField.getText().toString());

        DateFormat format = new SimpleDateFormat("MMM", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();

        String presentMonth = format.format(calendar.getTime());

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        String nextMonth = format.format(calendar.getTime());

        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        if( postDate < date )
        {
            year = String.valueOf(calendar.get(Calendar.YEAR));
            fragment.pendingMessage = Integer.valueOf(fragment.binding.dayField.getText().toString()) < 10 ? "0" +
                    fragment.binding.dayField.getText().toString() + " " + nextMonth + " " + year
                    : fragment.binding.dayField.getText().toString() + " " + nextMonth + " " + year;
        }
        else
        {
            fragment.pendingMessage = Integer.valueOf(fragment.binding.dayField.getText().toString()) < 10 ? "0" +
                    fragment.binding.dayField.getText().toString() + " " + presentMonth + " " + year
                    : fragment.binding.dayField.getText().toString() + " " + presentMonth + " " + year;
        }
    }
}
