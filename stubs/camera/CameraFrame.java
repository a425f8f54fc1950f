package camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in for the camera device's frame (CameraX is served only at versions the build's aapt
 * cannot read): a picture turned into the YUV_420_888 image a camera delivers.
 */
public class CameraFrame extends ImageProxy {
    public CameraFrame(Bitmap picture, int rotationDegrees) {
        super(new YuvImage(picture), rotationDegrees);
    }

    /** A YUV_420_888 image of a bitmap: a full-size luma plane and two quarter-size chroma planes. */
    public static final class YuvImage extends Image {
        public final int width;
        public final int height;
        public final Plane[] planes;
        public final long timestamp = System.nanoTime();

        public YuvImage(Bitmap picture) {
            width = picture.getWidth() & ~1;
            height = picture.getHeight() & ~1;
            byte[] y = new byte[width * height];
            byte[] u = new byte[width * height / 4];
            byte[] v = new byte[width * height / 4];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int c = picture.getPixel(col, row);
                    int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                    y[row * width + col] = (byte) Math.max(0, Math.min(255, (66 * r + 129 * g + 25 * b + 128 >> 8) + 16));
                    if (row % 2 == 0 && col % 2 == 0) {
                        int i = (row / 2) * (width / 2) + col / 2;
                        u[i] = (byte) Math.max(0, Math.min(255, (-38 * r - 74 * g + 112 * b + 128 >> 8) + 128));
                        v[i] = (byte) Math.max(0, Math.min(255, (112 * r - 94 * g - 18 * b + 128 >> 8) + 128));
                    }
                }
            }
            planes = new Plane[]{new YuvPlane(y, width), new YuvPlane(u, width / 2), new YuvPlane(v, width / 2)};
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        /**
         * Nothing is released here, so the planes stay readable after close, unlike Android's
         * Image, whose methods throw IllegalStateException once it has been closed.
         */
        @Override
        public void close() {
        }
    }

    /** One plane of bytes, one byte a pixel. */
    public static final class YuvPlane extends Image.Plane {
        public final byte[] bytes;
        public final int rowStride;

        public YuvPlane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes);
        }
    }
}
