package app.media;

/**
 * Audio channel mode
 * <ul>
 * <li>Off: Audio recording is disabled</li>
 * <li>On: Audio recording is enabled</li>
 * <li>Mono: Mono output will be recorded</li>
 * <li>Stereo: Stereo output will be recorded</li>
 * </ul>
 */
public enum AudioChannelMode implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Each constant has an explicit code, separate from its ordinal; keep codes unique.
     */
    OFF(0), ON(1), MONO(2), STEREO(3);

    private AudioChannelMode(int code) {
        this.code = code;
    }

    public final int code;
}
