/*
 * Static lookup from device model name to its allowed frame-rate ranges, filled once at class
 * load; each listed model gets a single 15–60 fps range, and unlisted models have no entry.
 */
package camera;

import android.util.Range;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.otaliastudios.cameraview.CameraLogger;

public final class FpsRangeValidator {

    public final static CameraLogger LOG = CameraLogger.create("FpsRangeValidator");

    public final static HashMap<String, List<Range<Integer>>> FPS_RANGES = new HashMap<>();

    private final static int MIN_FPS = 15;
    private final static int MAX_FPS = 60;
    static {
        FPS_RANGES.put("Google Pixel 4", Arrays.asList(new Range<>(MIN_FPS, MAX_FPS)));
        FPS_RANGES.put("Google Pixel 4a", Arrays.asList(new Range<>(MIN_FPS, MAX_FPS)));
    }

}
