package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Stand-in (firebase-config is not served on Maven Central): a fetch refused because fetches came
 * too often.
 */
public class FirebaseRemoteConfigFetchThrottledException extends FirebaseException {

    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
