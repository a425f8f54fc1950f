package chart.components;

/** Stand-in for the chart library (not served on Maven Central): legend placement settings. */
public class LegendSettings extends r6.ComponentBase {
    public boolean enabled = true;
    public int verticalAlignment;
    public int horizontalAlignment;
    public int orientation;
    public boolean drawInside;
    public int formShape;
    public int direction;
    public float xOffset;
    public float yOffset;
}
