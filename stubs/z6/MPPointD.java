package z6;

/** Stand-in for the chart library (not served on Maven Central): a double point (b = x, c = y). */
public class MPPointD {
    public double b;
    public double c;

    public MPPointD(double x, double y) {
        b = x;
        c = y;
    }

    /** Gives the point back; nothing is pooled here. */
    public static void c(MPPointD point) {
    }
}
