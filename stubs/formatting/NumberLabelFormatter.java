package formatting;

/** Stand-in for the chart library (not served on Maven Central): a value formatter whose text comes from formatValue. */
public abstract class NumberLabelFormatter extends t6.ValueFormatter {
    public abstract String formatValue(float value);

    @Override
    public String getFormattedValue(float value) {
        return formatValue(value);
    }
}
