/*
 * Camera flash settings, each carrying a fixed integer code.
 */
package app.media;

public enum FlashMode implements com.otaliastudios.cameraview.controls.Control {
	OFF(0), ON(1), AUTO(2), TORCH(3);

    private FlashMode(int code) {
        this.code = code;
    }

    public final int code;
}
