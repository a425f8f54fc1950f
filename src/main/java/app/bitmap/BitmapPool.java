package app.bitmap;

import android.os.Build;

/**
 * Decides, once for the process, whether a decode may allocate its bitmap in hardware memory.
 */
public final class BitmapPool {
    public static volatile BitmapPool instance;

    /**
     * Below this size on either side a hardware bitmap saves too little to be worth it.
     */
    public static final int MIN_HARDWARE_DIMENSION = 128;

    public boolean allowsHardware(int targetWidth, int targetHeight, boolean isHardwareConfigAllowed, boolean isExifOrientationRequired) {
        if (!isHardwareConfigAllowed || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || isExifOrientationRequired) {
            return false;
        }
        return targetWidth >= MIN_HARDWARE_DIMENSION && targetHeight >= MIN_HARDWARE_DIMENSION;
    }
}
