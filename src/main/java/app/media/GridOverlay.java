package app.media;

/**
 * Whether and what kind of overlay grid should be drawn above the camera preview stream.
 * <ul>
 * <li>{@code OFF}: No overlay</li>
 * <li>{@code DRAW_3X3}: The rule-of-thirds overlay</li>
 * <li>{@code DRAW_4X4}: A 4x4 grid</li>
 * <li>{@code DRAW_PHI}: The golden ratio overlay</li>
 * </ul>
 */
public enum GridOverlay implements com.otaliastudios.cameraview.controls.Control {
	/**
	 * Codes are explicit, so the constant order can change without changing any code.
	 */
	OFF(0), DRAW_3X3(1), DRAW_4X4(2), DRAW_PHI(3);

    private GridOverlay(int code) {
        this.code = code;
    }

    public final int code;
}
