package r6;

/** Stand-in for the chart library (not served on Maven Central): the x axis (position = where its labels go). */
public class XAxis extends AxisBase {
    public int position;
}
