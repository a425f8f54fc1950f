/*
 * Static table from exact pixel sizes to CamcorderProfile quality constants, built once at class
 * load; seven sizes from 176x144 up to 3840x2160 are each mapped to their matching QUALITY_
 * constant.
 */
package camera;

import android.annotation.SuppressLint;
import android.media.CamcorderProfile;

import java.util.HashMap;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.size.Size;

public final class ResolutionCodes {

    public static final CameraLogger LOG = CameraLogger.create(ResolutionCodes.class.getSimpleName());
    /**
     * Suppresses the lint hint that suggests a SparseArray in place of this HashMap.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap RESOLUTION_CODES = new HashMap<Size, Integer>();

    static {
        RESOLUTION_CODES.put(new Size(176, 144), CamcorderProfile.QUALITY_QCIF);
        RESOLUTION_CODES.put(new Size(320, 240), CamcorderProfile.QUALITY_QVGA);
        RESOLUTION_CODES.put(new Size(352, 288), CamcorderProfile.QUALITY_CIF);
        RESOLUTION_CODES.put(new Size(720, 480), CamcorderProfile.QUALITY_480P);
        RESOLUTION_CODES.put(new Size(1280, 720), CamcorderProfile.QUALITY_720P);
        RESOLUTION_CODES.put(new Size(1920, 1080), CamcorderProfile.QUALITY_1080P);
        RESOLUTION_CODES.put(new Size(3840, 2160), CamcorderProfile.QUALITY_2160P);
    }
}
