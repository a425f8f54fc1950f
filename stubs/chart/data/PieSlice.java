package chart.data;

/** Stand-in for the chart library (not served on Maven Central): a pie slice value with its label. */
public class PieSlice extends s6.PieEntry {
    public PieSlice(float value, String label) {
        super(value, label);
    }

    public String getLabel() {
        return label;
    }
}
