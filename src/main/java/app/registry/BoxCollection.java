/*
 * Holds a list of labelled rectangles and derives new lists from it through a BoxMapper. One
 * method sorts the boxes, maps each label and rectangle to a result and keeps the first N. Another
 * maps all four corners of every box and returns a new collection of the axis-aligned rectangles
 * that enclose the mapped corners.
 */
package app.registry;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import geometry.BoxMapper;
import geometry.LabeledBox;

public final class BoxCollection {
    public final List boxes;

    public BoxCollection() {
        this.boxes = new ArrayList<>();
    }

    /**
     * Sorts the shared boxes list in place using LabeledBox's natural order, so the stored order
     * changes for every holder of this collection. The result is a subList view of the mapped
     * list. A number above the size is clamped; for example, number 5 with 3 boxes returns all 3.
     * A negative number makes subList throw.
     */
    public final List getTopBoxes(int number, BoxMapper mapGetter) {
        List result = new ArrayList<>();
        Collections.sort(boxes);
        for (Object obj : boxes) {
            RectF bounds = ((LabeledBox) obj).bounds;
            Object mapped = mapGetter.map(((LabeledBox) obj).label, bounds);
            result.add(mapped);
        }
        return result.subList(0, Math.min(number, result.size()));
    }

    public final BoxCollection transform(BoxMapper mapGetter) {
        ArrayList newBoxes = new ArrayList<>();
        for (LabeledBox box : (List<LabeledBox>) boxes) {
            // Starts inverted, with min at Float.MAX_VALUE and max at its negative, so the first
            // included point sets all four edges. For example, corners (0,0), (2,0), (2,1) and
            // (0,1) under an x/y swap end as left 0, top 0, right 1, bottom 2.
            RectF newBounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -3.4028235E38F, -3.4028235E38F);
            PointF point = new PointF();
            RectF bounds = box.bounds;
            // Each mapped point is reused to carry the next corner into the mapper.
            point.set(bounds.left, bounds.top);
            PointF first = mapGetter.mapPoint(point);
            LabeledBox.include(newBounds, first);
            first.set(bounds.right, bounds.top);
            PointF second = mapGetter.mapPoint(first);
            LabeledBox.include(newBounds, second);
            second.set(bounds.right, bounds.bottom);
            PointF third = mapGetter.mapPoint(second);
            LabeledBox.include(newBounds, third);
            third.set(bounds.left, bounds.bottom);
            LabeledBox.include(newBounds, mapGetter.mapPoint(third));
            // The label is carried over unchanged; only the bounds are replaced.
            newBoxes.add(new LabeledBox(box.label, newBounds));
        }
        return new BoxCollection(newBoxes);
    }

    public BoxCollection(ArrayList boxes) {
        this.boxes = boxes;
    }
}
