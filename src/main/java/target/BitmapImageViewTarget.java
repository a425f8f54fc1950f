/*
 * Shows a loaded Bitmap by passing it to setImageBitmap. ImageViewTarget passes null here before
 * it sets a placeholder drawable, so the view is cleared first.
 */
package target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {
    public BitmapImageViewTarget(
            AppCompatImageView appCompatImageView
    ) {
        super(appCompatImageView);
    }

    @Override
    public final void setResource(
            Bitmap bitmap
    ) {
        view.setImageBitmap(bitmap);
    }
}
