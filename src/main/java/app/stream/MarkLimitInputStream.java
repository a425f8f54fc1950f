/*
 * Wraps a RecyclingInputStream and, after mark(n), lets at most n more bytes be read or skipped.
 * Once those are used up it acts as if the stream had ended, and reset lifts the cap.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;

public final class MarkLimitInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is active and reads are not capped.
     */
    public int limit = Integer.MIN_VALUE;

    public MarkLimitInputStream(RecyclingInputStream is) {
        super(is);
    }

    @Override
    public int available() throws IOException {
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    public long clampToLimit(long byteCount) {
        // A used-up limit returns -1, which read treats as end of stream and skip turns into 0
        // bytes skipped.
        if (limit == 0) {
            return -1;
        } else if (limit == Integer.MIN_VALUE) {
            return byteCount;
        } else if (byteCount > limit) {
            return limit;
        }
        return byteCount;
    }

    // Update the limit if it isn't unlimited and clamped is something other than -1, indicating we
    // hit the limit.
    public void consume(long clamped) {
        // The -1 check keeps an end-of-stream result from read adding to the limit.
        if (limit != Integer.MIN_VALUE && clamped != -1) {
            limit -= clamped;
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        // The limit is set after the wrapped mark succeeds, so it counts bytes from the new mark
        // position.
        limit = readlimit;
    }

    @Override
    public int read() throws IOException {
        long clamped = clampToLimit(1);
        if (clamped == -1) {
            return -1;
        }
        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // After reset, reads go back to being uncapped until mark is called again.
        limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long clamped = clampToLimit(byteCount);
        if (clamped == -1) {
            return 0;
        }
        long skipped = super.skip(clamped);
        consume(skipped);
        return skipped;
    }

    @Override
    public int read(byte[] buffer, int offset, int byteCount) throws IOException {
        int clamped = (int) clampToLimit(byteCount);
        if (clamped == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clamped);
        consume(read);
        return read;
    }
}
