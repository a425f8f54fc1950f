package camera;

import android.annotation.SuppressLint;
import android.media.CamcorderProfile;

import java.util.HashMap;

import logging.CameraLog;
import size.FrameSize;

/**
 * Maps exact capture sizes to CamcorderProfile quality levels.
 */
public final class ResolutionCodes {

    public static final CameraLog LOG = new CameraLog(ResolutionCodes.class.getSimpleName());
    @SuppressLint("UseSparseArrays")
    public static final HashMap RESOLUTION_CODES = new HashMap<FrameSize, Integer>();

    static {
        // Keys are exact width-by-height pairs. A size not listed, such as 1280x960, has no entry,
        // so get returns null.
        RESOLUTION_CODES.put(new FrameSize(176, 144), CamcorderProfile.QUALITY_QCIF);
        RESOLUTION_CODES.put(new FrameSize(320, 240), CamcorderProfile.QUALITY_QVGA);
        RESOLUTION_CODES.put(new FrameSize(352, 288), CamcorderProfile.QUALITY_CIF);
        RESOLUTION_CODES.put(new FrameSize(720, 480), CamcorderProfile.QUALITY_480P);
        RESOLUTION_CODES.put(new FrameSize(1280, 720), CamcorderProfile.QUALITY_720P);
        RESOLUTION_CODES.put(new FrameSize(1920, 1080), CamcorderProfile.QUALITY_1080P);
        RESOLUTION_CODES.put(new FrameSize(3840, 2160), CamcorderProfile.QUALITY_2160P);
    }
}
