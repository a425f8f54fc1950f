package z6;

/** Stand-in for the chart library (not served on Maven Central): a float point (b = x, c = y). */
public class MPPointF {
    public float b;
    public float c;

    public MPPointF(float x, float y) {
        b = x;
        c = y;
    }

    public static MPPointF b(float x, float y) {
        return new MPPointF(x, y);
    }
}
