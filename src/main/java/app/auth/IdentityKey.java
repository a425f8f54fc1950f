/*
 * Payload type that ChunkEncoderA casts its first argument to.
 */
package app.auth;

public final class IdentityKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
