/*
 * Output stream that keeps none of the bytes written to it and only adds their number to the
 * public count field.
 */
package app.auth;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        // Example with a 10-byte array: off 4 and len 6 pass and add 6 to the count, while off 4
        // and len 7 give 11 - 10 > 0 and throw.
        if (off < 0 || off > bytes.length || len < 0 || (off + len) - bytes.length > 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += len;
    }
}
