package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.checks.Preconditions;

import gif.GifDrawable;

import app.imageload.Initializable;
import app.imageload.SmartDepositViewBase;

public abstract class DrawableResource<T extends Drawable> implements SmartDepositViewBase, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // The wrapped drawable must not be null.
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public void prepareForDraw() {
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).state.frameLoader.currentFrame.prepareToDraw();
        }
    }

    @Override
    public final Object get() {
        // Each caller gets a fresh drawable from the shared constant state; without one, the same
        // instance is handed out every time.
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
