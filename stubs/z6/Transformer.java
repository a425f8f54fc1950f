package z6;

import android.graphics.RectF;

/** Stand-in for the chart library (not served on Maven Central): maps chart values to pixels of the drawing area (getPixelForValues) and back (getValuesByTouchPoint). */
public class Transformer {
    public final RectF content = new RectF();
    public float xMin;
    public float xMax = 1f;
    public float yMin;
    public float yMax = 1f;

    public void set(RectF area, float xMin, float xMax, float yMin, float yMax) {
        content.set(area);
        this.xMin = xMin;
        this.xMax = xMax > xMin ? xMax : xMin + 1f;
        this.yMin = yMin;
        this.yMax = yMax > yMin ? yMax : yMin + 1f;
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(content.left + (x - xMin) / (xMax - xMin) * content.width(),
                content.bottom - (y - yMin) / (yMax - yMin) * content.height());
    }

    public MPPointD getValuesByTouchPoint(float px, float py) {
        return new MPPointD(xMin + (px - content.left) / content.width() * (xMax - xMin),
                yMin + (content.bottom - py) / content.height() * (yMax - yMin));
    }
}
