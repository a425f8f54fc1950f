package app.media;

/**
 * The physical location of a camera
 */
public enum CameraFacing implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Codes are explicit and independent of declaration order; keep them unique.
     */
    BACK(0), FRONT(1);

    private CameraFacing(int code) {
        this.code = code;
    }

    public final int code;
}
