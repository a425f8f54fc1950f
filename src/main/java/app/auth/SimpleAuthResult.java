/*
 * Immutable wrapper holding one ProviderOptions value, cast from the builder's first field.
 */
package app.auth;

import com.google.android.gms.common.api.internal.m2_2;

public final class SimpleAuthResult {
    public final ProviderOptions options;

    public SimpleAuthResult(m2_2 builder) {
        this.options = (ProviderOptions) builder.a;
    }
}
