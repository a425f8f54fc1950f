/*
 * Immutable result that copies options, a code and a token out of a builder, casting each field to
 * its type.
 */
package app.auth;

import androidx.fragment.app.e0_2;

public final class AuthResult {
    public final AuthOptions options;
    public final Integer code;
    public final ResultToken token;

    public AuthResult(e0_2 builder) {
        this.options = (AuthOptions) builder.b;
        this.code = (Integer) builder.c;
        this.token = (ResultToken) builder.d;
    }
}
