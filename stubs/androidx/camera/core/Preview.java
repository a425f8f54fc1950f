package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

/** Stand-in for the camera device (CameraX is served only at versions the build's aapt cannot read): the live picture, handed to a surface provider. */
public final class Preview {
    public final Size targetResolution;
    public SurfaceProvider surfaceProvider;

    public Preview(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    /** Shows a camera frame on the provider's surface. */
    public void show(Bitmap frame) {
        if (surfaceProvider != null) {
            surfaceProvider.onFrame(frame);
        }
    }

    /** Where the preview is drawn. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public static final class Builder {
        public Size targetResolution;

        public Builder setTargetResolution(Size size) {
            targetResolution = size;
            return this;
        }

        public Preview build() {
            return new Preview(targetResolution);
        }
    }
}
