package app.media;

/**
 * Used to define which audio codec should be used to record the audio for a video.
 * <ul>
 * <li>Device default: the audio encoder of the android device is used</li>
 * <li>AAC: Standard, Low Complexity AAC</li>
 * <li>HE_AAC: High Efficiency AAC</li>
 * <li>AAC_ELD: Enhanced Low Delay AAC</li>
 * </ul>
 */
public enum AudioCodec implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Codes are set by hand, so reordering the constants does not change them; keep them unique.
     */
    DEVICE_DEFAULT(0), AAC(1), HE_AAC(2), AAC_ELD(3);

    private AudioCodec(int code) {
        this.code = code;
    }

    public final int code;

}
