/*
 * Immutable config that copies a mode, a scope, a response config and two integers out of a
 * builder's fields a through e. Each is cast to its type, so a field of the wrong type throws
 * ClassCastException.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.d6_2;

public final class RecaptchaConfig {
    public final AccountRecord mode;
    public final ConfigScope scope;
    public final ResponseConfig policy;
    public final Integer timeoutMs;
    public final Integer retryCount;

    public RecaptchaConfig(d6_2 builder) {
        this.mode = (AccountRecord) builder.a;
        this.scope = (ConfigScope) builder.b;
        this.policy = (ResponseConfig) builder.c;
        this.timeoutMs = (Integer) builder.d;
        this.retryCount = (Integer) builder.e;
    }
}
