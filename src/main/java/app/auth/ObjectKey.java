/*
 * Final class overriding both equals and hashCode, which hash-based collections need kept
 * together.
 */
package app.auth;

public final class ObjectKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
