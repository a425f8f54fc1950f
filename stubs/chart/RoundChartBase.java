package chart;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the chart library (not served on Maven Central): a chart drawn around a centre (pie, radar). */
public abstract class RoundChartBase extends q6.Chart {
    public float rotationAngle = 270f;
    public boolean rotationEnabled = true;

    public RoundChartBase(Context context) {
        super(context);
    }

    public RoundChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Distance of (x, y) from the centre. */
    public float getDistanceToCenter(float x, float y) {
        z6.MPPointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    /** Angle of (x, y) around the centre in degrees, 0 pointing right and growing clockwise. */
    public float getAngleForPoint(float x, float y) {
        z6.MPPointF c = getCenterOffsets();
        float angle = (float) Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (angle + 360f) % 360f;
    }

    public float getRadius() {
        return Math.min(getContentRect().width(), getContentRect().height()) / 2f;
    }

    /** The entry drawn at the given angle, or -1. */
    public abstract int getIndexForAngle(float angle);
}
