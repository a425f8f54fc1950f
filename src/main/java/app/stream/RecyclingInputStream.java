/*
 * Wraps another InputStream and passes each call on to it. read and skip also keep the last
 * IOException they throw. release clears the wrapper and puts it into a shared pool.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class RecyclingInputStream extends InputStream {
  public static final ArrayDeque<RecyclingInputStream> POOL = new ArrayDeque<>(0);
  // Last exception thrown by the wrapped stream.
  public IOException exception;
  /**
   * Must be assigned before any call, since every method uses it directly; release sets it back to
   * null.
   */
  public InputStream stream;

  /**
   * {@inheritDoc}
   */
  public final int available() throws IOException {
    return stream.available();
  }

  /**
   * Clears this wrapper and returns it to the shared pool.
   */
  public final void release() {
    exception = null;
    stream = null;
    // The pool is an ArrayDeque, so offers from more than one thread are made under its own lock.
    synchronized (POOL) {
      POOL.offer(this);
    }
  }

  /**
   * {@inheritDoc}
   */
  public final void close() throws IOException {
    stream.close();
  }

  /**
   * {@inheritDoc}
   */
  public final void mark(int readLimit) {
    stream.mark(readLimit);
  }

  /**
   * {@inheritDoc}
   */
  public final boolean markSupported() {
    return stream.markSupported();
  }

  /**
   * {@inheritDoc}
   */
  public final int read() throws IOException {
    try {
      return stream.read();
    } catch (IOException e) {
      // The exception is stored and then rethrown, so the caller still sees it.
      exception = e;
      throw e;
    }
  }

  /**
   * {@inheritDoc}
   */
  public final synchronized void reset() throws IOException {
    // The wrapper is synchronized on itself here; the wrapped stream's reset decides what happens
    // without a prior mark.
    stream.reset();
  }

  /**
   * {@inheritDoc}
   */
  public final long skip(long byteCount) throws IOException {
    try {
      // Only the number of bytes the wrapped stream reports as skipped is returned; it may be
      // fewer than byteCount.
      return stream.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  /**
   * {@inheritDoc}
   */
  public final int read(byte[] b) throws IOException {
    try {
      return stream.read(b);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  /**
   * {@inheritDoc}
   */
  public final int read(byte[] b, int off, int len) throws IOException {
    try {
      return stream.read(b, off, len);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
