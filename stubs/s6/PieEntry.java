package s6;

/** Stand-in for the chart library (not served on Maven Central): a pie slice value with its label. */
public class PieEntry extends Entry {
    public String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }
}
