/*
 * Displays load results in an ImageView held as view by the superclass, and delegates the actual
 * assignment to the subclass's setResource. It remembers the current resource when it is
 * Animatable, so that onStart and onStop can resume and pause the animation. Start, failure and
 * clear all reset the resource and the animation handle and then show the given placeholder
 * drawable.
 */
package target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageViewTarget<Z> extends ApiClient<ImageView, Z> {
    public Animatable animatable;

    public ImageViewTarget(
            AppCompatImageView appCompatImageView
    ) {
        super(appCompatImageView);
    }

    public abstract void setResource(Z z);

    @Override
    public final void onResourceReady(Object z) {
        // This cast is unchecked, so a resource of the wrong type only fails inside the subclass's
        // setResource.
        setResource((Z) z);
        // Animated resources start playing as soon as they are shown.
        if (z instanceof Animatable) {
            animatable = (Animatable) z;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void
    onLoadStarted(
            Drawable drawable
    ) {
        // The old resource is cleared before the placeholder is set, because doing it in the other
        // order would blank the placeholder again.
        setResource(null);
        animatable = null;
        view.setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        // Only a resource kept from onResourceReady restarts here, while a plain image leaves the
        // handle null.
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void
    onLoadFailed(
            Drawable drawable
    ) {
        setResource(null);
        animatable = null;
        view.setImageDrawable(drawable);
    }

    @Override
    public final void
    onLoadCleared(
            Drawable drawable
    ) {
        super.onLoadCleared(drawable);
        // The animation is stopped before its reference is dropped, since afterwards nothing could
        // stop it.
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        animatable = null;
        view.setImageDrawable(drawable);
    }
}
