package z6;

/** Stand-in for the chart library (not served on Maven Central): a float point (b = x, c = y). */
public class d {
    public float b;
    public float c;

    public d(float x, float y) {
        b = x;
        c = y;
    }

    public static d b(float x, float y) {
        return new d(x, y);
    }
}
