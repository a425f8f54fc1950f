/*
 * Immutable holder of one token string; equals, hashCode and toString all derive from that field,
 * so tokens with equal strings are interchangeable as keys.
 */
package auth;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof AuthToken)) {
            return false;
        }
        AuthToken rhs = (AuthToken) object;
        // Objects.equal also counts two null tokens as equal, which matches hashCode hashing a
        // one-element array.
        return Objects.equal(token, rhs.token);
    }

    @Override
    public final int hashCode() {
        Object[] values = {token};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("token", token);
        return helper.toString();
    }
}
