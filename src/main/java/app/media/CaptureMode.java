package app.media;

/**
 * Photo mode or video mode?
 */
public enum CaptureMode implements com.otaliastudios.cameraview.controls.Control {

    /**
     * Codes are explicit rather than ordinal-based; keep them unique when extending.
     */
    PICTURE(0), VIDEO(1);

    private CaptureMode(int code) {
        this.code = code;
    }

    public final int code;
    
}
