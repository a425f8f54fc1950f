package r6;

/** Stand-in for the chart library (not served on Maven Central): a y axis and its side. */
public class i_2 extends a_2 {
    public enum a_2 {
        LEFT, RIGHT
    }

    public final a_2 side;

    public i_2(a_2 side) {
        this.side = side;
    }
}
