/*
 * Generic drawable resource that estimates its memory as 4 bytes per pixel and frees nothing on
 * recycle.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final int getSize() {
        // A 100 by 50 drawable reports 20000. A drawable with no intrinsic width reports -1, so -1
        // × 50 × 4 = -200, which is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }
}
