package r6;

/** Stand-in for the chart library (not served on Maven Central): an axis (f label formatter, o label count, p/q/s drawing flags, v/w spaces, x/z fixed minimum). */
public class AxisBase extends ComponentBase {
    public t6.ValueFormatter f;
    public int o = 6;
    public boolean p = true;
    public boolean q = true;
    public boolean s = true;
    public float v;
    public float w;
    /** x: fixed minimum set; y/z: maximum/minimum; A: range */
    public boolean x;
    public float y;
    public float z;
    public float A;

    public t6.ValueFormatter d() {
        if (f == null) {
            f = new t6.ValueFormatter() {
            };
        }
        return f;
    }
}
