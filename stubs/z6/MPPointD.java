package z6;

/** Stand-in for the chart library (not served on Maven Central): a double point. */
public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** Gives the point back; nothing is pooled here. */
    public static void recycleInstance(MPPointD point) {
    }
}
