package app.stream;

/**
 * Hex digits and the shared buffer that a SHA-256 digest (32 bytes) is written into as 64 chars.
 */
public final class Hex {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    public static final char[] SHA_256_CHARS = new char[64];
}
