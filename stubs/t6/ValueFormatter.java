package t6;

/** Stand-in for the chart library (not served on Maven Central): turns a drawn value into its text (a = axis label). */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String a(float value) {
        return getFormattedValue(value);
    }
}
