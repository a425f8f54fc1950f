/*
 * Shows a loaded Drawable through setImageDrawable. The parent class starts and stops the drawable
 * when it is Animatable and swaps in placeholders on start, failure and clear.
 */
package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class DrawableImageViewTarget extends ImageViewTarget<Drawable> {
    public DrawableImageViewTarget(
            AppCompatImageView appCompatImageView
    ) {
        super(appCompatImageView);
    }

    @Override
    public final void setResource(
            Drawable drawable
    ) {
        view.setImageDrawable(drawable);
    }
}
