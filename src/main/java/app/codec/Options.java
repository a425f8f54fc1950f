/*
 * Collects values for Option keys and serves as a Glide cache Key. updateDiskCacheKey walks the
 * map in index order and hands each option's key bytes and stored value to that option's updater.
 * get falls back to the option's default when no value is stored. Equality and hash come from the
 * stored map.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Options implements Key {
  // Maps Option keys to their set values; because Option hashes by key, one key string holds at
  // most one value.
  public final app.stream.HashCachedMap values = new app.stream.HashCachedMap<>();

  @Override
  public void updateDiskCacheKey(MessageDigest message) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      Option.Updater updater = key.updater;
      // Key bytes are computed lazily and cached on the option.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      // Each option's own updater decides what enters the digest; options using EMPTY_UPDATER add
      // nothing.
      updater.update(key.keyBytes, value, message);
    }
  }
  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // containsKey decides the fallback, not a null check, so a value stored as null returns null
    // instead of the option's default.
    return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
