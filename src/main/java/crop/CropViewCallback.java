package crop;

import com.yalantis.ucrop.view.UCropView;

import cropping.CropCallback;

public final class CropViewCallback implements CropCallback {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final UCropView cropView;

    public CropViewCallback(final UCropView cropView) {
        this.cropView = cropView;
    }

}
