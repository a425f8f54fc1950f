/*
 * Defines a named, typed setting with a default value and an updater that feeds it into a
 * MessageDigest; Options stores the values and calls the updaters when building disk cache keys.
 * An option's identity is its key string alone, because equals and hashCode ignore the value and
 * the updater.
 */
package app.codec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {

  /**
   * The default that Options.get returns when no value is stored for this option.
   */
  public final T value;
  public final String key;

  static {
    // Adds nothing to the digest, so an option built with of() never changes a disk cache key.
    EMPTY_UPDATER =
        new Updater<Object>() {
          @Override
          public void update(
              @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
            // Nothing is added to the digest.
          }
        };
  }
  public final Updater<T> updater;
  /**
   * Filled lazily from key by Options.updateDiskCacheKey; volatile so other threads see the bytes
   * once written, although two threads may each compute them.
   */
  public volatile byte[] keyBytes;
  public static final Updater<Object> EMPTY_UPDATER;

  public static <T> Option<T> of(@Nullable T value, @NonNull String key) {
    return new Option<>(key, value, Option.<T>empty());
  }

  public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    // Rejects both a null key and a zero-length key.
    if (TextUtils.isEmpty(key)) {
        throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }
  @SuppressWarnings("unchecked")
  private static <T> Updater<T> empty() {
    // One shared instance serves every type parameter, because its update ignores the value.
    return (Updater<T>) EMPTY_UPDATER;
  }
  public interface Updater<T> {
    void update(
        @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }

  @SuppressWarnings("ObjectEquality")
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      // Only keys are compared, so Option.of(1, "a") equals Option.of(2, "a") and both address the
      // same slot in Options.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + "\'" + '}';
  }
}
