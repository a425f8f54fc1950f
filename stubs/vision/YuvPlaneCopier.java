package vision;

import android.media.Image;

import java.nio.ByteBuffer;

/** Stand-in for the vision sample helpers (not served): copies one YUV plane into an NV21 array. */
public final class YuvPlaneCopier {
    private YuvPlaneCopier() {
    }

    /** Chroma planes are half the frame size; out gets one byte every outStride bytes from offset. */
    public static void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int outStride) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int planeWidth = outStride == 1 ? width : width / 2;
        int planeHeight = outStride == 1 ? height : height / 2;
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int o = offset;
        for (int y = 0; y < planeHeight; y++) {
            for (int x = 0; x < planeWidth; x++) {
                out[o] = buffer.get(y * rowStride + x * pixelStride);
                o += outStride;
            }
        }
    }
}
