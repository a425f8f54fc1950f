package app.media;

/**
 * Which kind of Photos should be taken?
 */
public enum PhotoFormat implements com.otaliastudios.cameraview.controls.Control {

    /**
     * Each format has a fixed code; a new format needs a code not yet used.
     */
    JPEG(0), DNG(1);

    private PhotoFormat(int code) {
        this.code = code;
    }

    public final int code;
}
