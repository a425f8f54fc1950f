/*
 * Final class with no fields that overrides both equals and hashCode.
 */
package app.auth;

public final class OpaqueValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
