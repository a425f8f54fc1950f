package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A box of the frame with its label (a weight). Boxes sort with the highest label first, so
 * BoxCollection.getTopBoxes takes the heaviest ones.
 */
public final class LabeledBox implements Comparable<LabeledBox> {
    public final int label;
    public final RectF bounds;

    public LabeledBox(int label, RectF bounds) {
        this.label = label;
        this.bounds = bounds;
    }

    /** Grows bounds so that it holds point. */
    public static void include(RectF bounds, PointF point) {
        bounds.left = Math.min(bounds.left, point.x);
        bounds.top = Math.min(bounds.top, point.y);
        bounds.right = Math.max(bounds.right, point.x);
        bounds.bottom = Math.max(bounds.bottom, point.y);
    }

    @Override
    public int compareTo(LabeledBox other) {
        return Integer.compare(other.label, label);
    }
}
