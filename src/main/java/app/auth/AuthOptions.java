/*
 * Immutable value holding provider options, an enabled flag, a response config and two integers,
 * all copied from a builder. Equality and hashing cover every one of them.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.hh_2;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class AuthOptions {
    public final ProviderOptions provider;
    public final Boolean enabled;
    public final ResponseConfig policy;
    public final Integer timeoutMs;
    public final Integer retryCount;

    /**
     * Each builder field is cast as it is copied, so a field of the wrong type throws
     * ClassCastException here.
     */
    public AuthOptions(hh_2 builder) {
        this.provider = (ProviderOptions) builder.a;
        this.enabled = (Boolean) builder.b;
        this.policy = (ResponseConfig) builder.c;
        this.timeoutMs = (Integer) builder.d;
        this.retryCount = (Integer) builder.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(obj instanceof AuthOptions)) {
            return false;
        }
        AuthOptions authOptions = (AuthOptions) obj;
        // the third compared value is always null
        return Objects.equal(this.provider, authOptions.provider) &&
               Objects.equal(this.enabled, authOptions.enabled) &&
               Objects.equal(null, null) &&
               Objects.equal(this.policy, authOptions.policy) &&
               Objects.equal(this.timeoutMs, authOptions.timeoutMs) &&
               Objects.equal(this.retryCount, authOptions.retryCount);
    }

    @Override
    public final int hashCode() {
        // The array keeps the same slots and order as equals, including the constant null in third
        // place, so equal objects always produce equal hashes.
        return Arrays.hashCode(new Object[]{
            this.provider,
            this.enabled,
            null,
            this.policy,
            this.timeoutMs,
            this.retryCount
        });
    }
}
