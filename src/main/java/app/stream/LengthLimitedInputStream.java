/*
 * Wraps a stream that should deliver a known number of bytes, counting every byte read and
 * throwing when the stream ends early.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;

    public int bytesRead;

    public LengthLimitedInputStream(InputStream in, long length) {
        super(in);
        expectedLength = length;
    }

    public synchronized int available() throws IOException {
        // Returns the larger of the bytes still expected and what the wrapped stream reports, cast
        // to int.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    // Counts read bytes; at end of stream fails if fewer bytes than expected were read.
    public void updateCount(int result) throws IOException {
        if (result >= 0) {
            bytesRead += result;
        } else {
            long expectedRemaining = expectedLength - bytesRead;
            // For example, with expectedLength 100 and an end of stream after 80 bytes, this
            // throws with "expected: 100, but read: 80". Reading past the expected length never
            // throws.
            if (expectedRemaining > 0) {
                throw new IOException("Failed to read all expected data"
                        + ", expected: " + expectedLength
                        + ", but read: " + bytesRead);
            }
        }
    }

    public synchronized int read() throws IOException {
        int result = super.read();
        // A single-byte read counts as 1, and end of stream is passed on as -1.
        updateCount(result >= 0 ? 1 : -1);
        return result;
    }

    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int result = super.read(buffer, offset, length);
        updateCount(result);
        return result;
    }
}
