package app.imagedecode;

import android.graphics.ImageDecoder;

/**
 * A truncated or corrupt image fails its decode instead of showing a partly blank bitmap.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
