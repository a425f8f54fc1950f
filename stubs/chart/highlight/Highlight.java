package chart.highlight;

/** Stand-in for the chart library (not served on Maven Central): a picked entry (a x, b y, c/d pixel position, f data set index, h axis). */
public class Highlight {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final int f;
    public final r6.YAxis.AxisDependency h;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, r6.YAxis.AxisDependency axis) {
        a = x;
        b = y;
        c = xPx;
        d = yPx;
        f = dataSetIndex;
        h = axis;
    }
}
