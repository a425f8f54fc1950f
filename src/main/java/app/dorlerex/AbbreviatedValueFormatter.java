/*
 * Turns a chart value into a short label. Values of 1000 or more are divided by a power of a
 * thousand, shown with one decimal and a suffix letter; smaller values use a plain DecimalFormat.
 */
package app.dorlerex;

import app.util.AppUtils;

import java.text.DecimalFormat;

import formatting.NumberLabelFormatter;

public final class AbbreviatedValueFormatter extends NumberLabelFormatter {
    @Override
    public final String formatValue(float value) {
        AppUtils.getInstance();
        double doubleValue = value;
        char[] suffixes = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // For 25300, log10 is about 4.4, so power is 4 and index is 1. The division is by 1000,
        // which gives the label "25.3k".
        int power = (int) Math.floor(Math.log10(doubleValue));
        int index = power / 3;
        DecimalFormat format;
        if (power >= 3 && index < suffixes.length) {
            format = new DecimalFormat("#0.0");
            return format.format(doubleValue / Math.pow(10, (index * 3))) + suffixes[index];
        }
        format = new DecimalFormat();
        return format.format(doubleValue);
    }
}
