package imaging;

/** Stand-in for the camera library's image proxy: one captured frame, closed when used. */
public interface ImageFrame extends AutoCloseable {
    @Override
    void close();
}
