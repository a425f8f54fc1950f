/*
 * Forwards each crop rectangle reported by the overlay to the crop image view of the same
 * UCropView, so the image's crop area follows the overlay.
 */
package crop;

import android.graphics.RectF;

import com.yalantis.ucrop.view.UCropView;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public final class CropViewCallback implements OverlayViewChangeListener {
    public final UCropView cropView;

    public CropViewCallback(final UCropView cropView) {
        this.cropView = cropView;
    }

    @Override
    public void onCropRectUpdated(RectF cropRect) {
        cropView.getCropImageView().setCropRect(cropRect);
    }
}
