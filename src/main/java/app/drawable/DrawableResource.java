/*
 * Base Glide resource that holds one non-null Drawable. initialize prepares the bitmap, or a GIF's
 * first frame, for drawing ahead of time, and get hands out a fresh Drawable built from the
 * constant state whenever one exists.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable throws at construction, so every subclass can rely on the field being
        // set.
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // With no ConstantState, every caller gets the same held instance, and changes one caller
        // makes to its state are seen by all.
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
