package com.google.mlkit.common;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): a detector error with its code. */
public class MlKitException extends Exception {
    public final int code;

    public MlKitException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
