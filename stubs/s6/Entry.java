package s6;

/** Stand-in for the chart library (not served on Maven Central): an entry with its x. */
public class Entry extends BaseEntry {
    public Entry(float x, float y) {
        super(x, y);
    }
}
