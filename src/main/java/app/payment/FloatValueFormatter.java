/*
 * Renders chart values via String.valueOf: 3f gives "3.0", and 2.5f gives "2.5".
 */
package app.payment;

import chart.ChartValueFormatter;

public final class FloatValueFormatter extends ChartValueFormatter {

    @Override
    public String getFormattedValue(final float value) {
        return String.valueOf(value);
    }
}
