package app.dispatch2;

import android.os.Bundle;

/**
 * Builds the arguments bundle that screens hand to the next screen: one string under one key.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
