/*
 * Forwards each aspect ratio change reported by the crop image view to the overlay of the same
 * UCropView, so the overlay's target ratio follows the image.
 */
package crop;

import com.yalantis.ucrop.view.UCropView;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;

public final class CropViewListener implements CropBoundsChangeListener {
    public final UCropView cropView;

    public CropViewListener(final UCropView cropView) {
        this.cropView = cropView;
    }

    @Override
    public void onCropAspectRatioChanged(float cropRatio) {
        cropView.getOverlayView().setTargetAspectRatio(cropRatio);
    }
}
