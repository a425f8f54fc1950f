package t6;

/** Stand-in for the chart library (not served on Maven Central): turns a drawn value into its text. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value) {
        return getFormattedValue(value);
    }
}
