package com.google.mlkit.vision.face.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Executor;

import facedetector.DetectorEngine;
import facemodel.DetectionOptions;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): the face detector, run by its engine. */
public class FaceDetectorImpl extends MobileVisionBase {
    public final DetectorEngine engine;
    public final DetectionOptions options;

    public FaceDetectorImpl(DetectorEngine engine, Executor executor, DetectionOptions options) {
        super(executor);
        this.engine = engine;
        this.options = options;
    }
}
