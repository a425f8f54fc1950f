package r6;

/** Stand-in for the chart library (not served on Maven Central): the x axis (D = label position). */
public class XAxis extends AxisBase {
    public int D;
}
