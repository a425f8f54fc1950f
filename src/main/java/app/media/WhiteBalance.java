package app.media;

/**
 * White balance compensates for the influence a lighting has on the colors shown in a picture. E.g. the cold white
 * color of a lamp would make the picture appear blue, if not compensated by white balance.
 */
public enum WhiteBalance implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Codes are assigned by hand, not by position; keep each one unique.
     */
    AUTO(0), INCANDESCENT(1), FLUORESCENT(2), DAYLIGHT(3), CLOUDY(4);

    private WhiteBalance(int code) {
        this.code = code;
    }

    public final int code;
}
