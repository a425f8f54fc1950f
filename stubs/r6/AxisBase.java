package r6;

/** Stand-in for the chart library (not served on Maven Central): an axis (its label formatter and label count, p/q/s drawing flags, the spaces before and after the values, a fixed minimum). */
public class AxisBase extends ComponentBase {
    public t6.ValueFormatter valueFormatter;
    public int labelCount = 6;
    public boolean p = true;
    public boolean q = true;
    public boolean s = true;
    public float spaceMin;
    public float spaceMax;
    /** customAxisMin: the fixed minimum is set; axisRange = axisMaximum - axisMinimum */
    public boolean customAxisMin;
    public float axisMaximum;
    public float axisMinimum;
    public float axisRange;

    public t6.ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new t6.ValueFormatter() {
            };
        }
        return valueFormatter;
    }
}
