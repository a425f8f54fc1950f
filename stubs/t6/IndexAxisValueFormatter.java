package t6;

/** Stand-in for the chart library (not served on Maven Central): axis labels taken from an array by index. */
public class IndexAxisValueFormatter extends ValueFormatter {
    public final String[] labels;

    public IndexAxisValueFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.length ? labels[index] : "";
    }
}
