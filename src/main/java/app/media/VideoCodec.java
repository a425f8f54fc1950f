package app.media;

/**
 * Used to define which video codec should be used to record a video.
 * <ul>
 * <li>{@code DEVICE_DEFAULT}: the video encoder of the android device is used</li>
 * <li>{@code H_263}: Uses H.263 for video encoding</li>
 * <li>{@code H_264}: Uses H.264/AVC for video encoding</li>
 * </ul>
 */
public enum VideoCodec implements com.otaliastudios.cameraview.controls.Control {

	/**
	 * Codes are explicit; DEVICE_DEFAULT keeps 0 regardless of the constant order.
	 */
	DEVICE_DEFAULT(0),H_263(1), H_264(2);

    private VideoCodec(int code) {
        this.code = code;
    }

    public final int code;

}
