package crop;

import com.yalantis.ucrop.view.UCropView;

import cropping.CropListener;

public final class CropViewListener implements CropListener {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final UCropView cropView;

    public CropViewListener(final UCropView cropView) {
        this.cropView = cropView;
    }

}
