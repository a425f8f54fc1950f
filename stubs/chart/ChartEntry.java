package chart;

/** Stand-in for the chart library (not served on Maven Central): one value of a chart at position x. */
public class ChartEntry {
    public float x;
    public float y;
    public Object data;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
