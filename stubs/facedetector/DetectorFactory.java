package facedetector;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import facemodel.DetectionOptions;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): one engine per set of options, and the executor detectors run on. */
public class DetectorFactory {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final HashMap<DetectionOptions, DetectorEngine> engineCache = new HashMap<DetectionOptions, DetectorEngine>() {
        @Override
        public DetectorEngine get(Object key) {
            DetectorEngine engine = super.get(key);
            if (engine == null) {
                engine = new DetectorEngine((DetectionOptions) key);
                put((DetectionOptions) key, engine);
            }
            return engine;
        }
    };
}
