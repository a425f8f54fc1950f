/*
 * Immutable value of six response settings copied from a builder. equals and hashCode cover the
 * same six fields in the same order, so equal configs always hash alike.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.ih_2;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ResponseConfig {
    public final ResponseMode mode;
    public final ResponseScope scope;
    public final PerformanceMode performance;
    public final ResponsePolicy policy;
    public final Boolean enabled;
    public final Float threshold;

    /**
     * The sixth value comes from the builder's field u. Any field of the wrong type throws
     * ClassCastException here.
     */
    public ResponseConfig(ih_2 builder) {
        this.mode = (ResponseMode) builder.a;
        this.scope = (ResponseScope) builder.b;
        this.performance = (PerformanceMode) builder.c;
        this.policy = (ResponsePolicy) builder.d;
        this.enabled = (Boolean) builder.e;
        this.threshold = (Float) builder.u;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof ResponseConfig)) {
            return false;
        }
        ResponseConfig responseConfig = (ResponseConfig) obj;
        // Objects.equal treats two nulls as equal. For threshold, Float.equals compares bits, so
        // NaN equals NaN while 0.0f and -0.0f differ.
        return Objects.equal(this.mode, responseConfig.mode) &&
               Objects.equal(this.scope, responseConfig.scope) &&
               Objects.equal(this.performance, responseConfig.performance) &&
               Objects.equal(this.policy, responseConfig.policy) &&
               Objects.equal(this.enabled, responseConfig.enabled) &&
               Objects.equal(this.threshold, responseConfig.threshold);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
            this.mode,
            this.scope,
            this.performance,
            this.policy,
            this.enabled,
            this.threshold
        });
    }
}
