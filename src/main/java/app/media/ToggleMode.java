/*
 * Two-state on/off camera control, each value carrying a fixed integer code.
 */
package app.media;

/**
 * An on/off setting
 */
public enum ToggleMode implements com.otaliastudios.cameraview.controls.Control {
	OFF(0), ON(1);

    private ToggleMode(int code) {
        this.code = code;
    }

    public final int code;
    
}
