package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Maps the boxes of a BoxCollection: a whole box (label and bounds) to the caller's own type, and
 * single corner points into another frame.
 */
public interface BoxMapper {
    Object map(int label, RectF bounds);

    PointF mapPoint(PointF point);
}
