package r6;

/** Stand-in for the chart library (not served on Maven Central): the x axis (D = label position). */
public class h_2 extends a_2 {
    public int D;
}
