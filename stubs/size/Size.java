// Stand-in: the camera library's size value as the library copy in app/camera reads it (fields).
package size;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
