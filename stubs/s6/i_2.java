package s6;

/** Stand-in for the chart library (not served on Maven Central): an entry with its x, short form (b = x). */
public class i_2 extends f_2 {
    public i_2(float x, float y) {
        super(x, y);
    }

    public float b() {
        return x;
    }
}
