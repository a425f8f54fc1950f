/*
 * Creates an ML Kit face detector for one fixed set of detection options. The detection engine
 * comes from the factory's engineCache, looked up by those options, and runs on the factory's
 * executor, with the factory itself taken from the shared component context. The loader also keeps
 * the listener that is to receive the detected faces, and its generic parameter ties it to lists
 * of DetectedFace.
 */
package app.facedetection;

import android.content.Context;

import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

import java.util.List;

import facedetector.DetectorEngine;
import facedetector.DetectorFactory;
import facemodel.DetectedFace;
import facemodel.DetectionOptions;
import listeners.FaceDetectionListener;
import mlcontext.ComponentContext;

/**
 * Holds an ML Kit face detector and the listener for detected faces.
 */
public final class FaceDetectorLoader extends ImageProcessor<List<DetectedFace>> {

    public final FaceDetectorImpl faceDetector;
    public final FaceDetectionListener listener;

    /**
     * The parameter is typed as the adapter, so the stored listener can later be cast back to
     * reach the selfie fragment.
     */
    public FaceDetectorLoader(Context context, FaceCallbackAdapter listener) {
        super(context);

        DetectionOptions options = new DetectionOptions(2, 2, true);

        DetectorFactory factory = ComponentContext.getInstance().get(DetectorFactory.class);
        faceDetector = new FaceDetectorImpl(factory.engineCache.get(options), factory.executor, options);
        this.listener = listener;
    }
}
