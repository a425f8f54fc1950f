package app.media;

/**
 * Defines which underlying technology / which android class shall be used for the on-screen representation of the
 * camera's image
 * <ul>
 * <li>{@code SURFACE}: Uses a {@code SurfaceView}</li>
 * <li>{@code TEXTURE}: Uses a {@code TextureView}</li>
 * <li>{@code GL_SURFACE}: Uses a {@code GLSurfaceView}</li>
 * </ul>
 */
public enum PreviewType implements com.otaliastudios.cameraview.controls.Control {

    /**
     * Codes are set by hand and independent of ordinal; keep them unique when adding a preview
     * type.
     */
    SURFACE(0), TEXTURE(1), GL_SURFACE(2);

    private PreviewType(int code) {
        this.code = code;
    }

    public final int code;

}
