package camera;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.utilities.preferences.GraphicOverlay;

import app.facedetection.ImageProcessor;

/**
 * A frame the detector could not process clears the overlay's graphics and tells the user; the
 * next frame is tried as usual.
 */
public final class DetectionFailureListener implements OnFailureListener {
    public final ImageProcessor processor;
    public final GraphicOverlay overlay;

    public DetectionFailureListener(ImageProcessor processor, GraphicOverlay overlay) {
        this.processor = processor;
        this.overlay = overlay;
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (overlay.lock) {
            overlay.graphics.clear();
        }
        overlay.postInvalidate();
        Log.e("ImageProcessor", "Failed to process. Error: " + e.getLocalizedMessage());
        Toast.makeText(overlay.getContext(), "Failed to process.\nError: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
