package app.media;

/**
 * Defines which Android Camera API should be used
 * 
 * <ul>
 * <li>{@link #CAMERA1}: The original Android camera API</li>
 * <li>{@link #CAMERA2}: The camera2 API</li>
 * </ul>
 */
public enum CameraApi implements com.otaliastudios.cameraview.controls.Control {

    /**
     * Codes are explicit rather than ordinal-based; a new API needs a new code.
     */
    CAMERA1(0), CAMERA2(1);

    private CameraApi(int code) {
        this.code = code;
    }

    public final int code;

}
