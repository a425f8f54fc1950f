package s6;

/** Stand-in for the chart library (not served on Maven Central): the entry type of w6.g_2 data sets. */
public class n_2 extends Entry {
    public n_2(float x, float y) {
        super(x, y);
    }
}
