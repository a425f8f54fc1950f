package t6;

import java.text.DecimalFormat;

/** Stand-in for the chart library (not served on Maven Central): shows a value as a percentage. */
public class PercentFormatter extends ValueFormatter {
    public final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
