package camera;

import android.graphics.Bitmap;
import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Stand-in for the camera device's frame analysis (CameraX's ImageAnalysis is served only at
 * versions the build's aapt cannot read): each camera frame goes to the analyzer on its executor.
 */
public final class FrameAnalysis {
    public final Size targetResolution;
    public Executor executor;
    public FrameAnalyzer analyzer;

    public FrameAnalysis(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public void setAnalyzer(Executor executor, FrameAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands one camera picture to the analyzer (front camera frames arrive rotated by 270). */
    public void deliver(Bitmap picture, int rotationDegrees) {
        if (analyzer == null || picture == null) {
            return;
        }
        final CameraFrame frame = new CameraFrame(picture, rotationDegrees);
        executor.execute(() -> analyzer.processFrame(frame));
    }

    /** Receives camera frames. */
    public interface FrameAnalyzer {
        void processFrame(CameraFrame frame);
    }

    public static final class Builder {
        public Size targetResolution;

        public Builder setTargetResolution(Size size) {
            targetResolution = size;
            return this;
        }

        public FrameAnalysis build() {
            return new FrameAnalysis(targetResolution);
        }
    }
}
