/*
 * Extends a resource file encoder with a way to choose Glide's EncodeStrategy from the given
 * options.
 */
package app.codec;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface EncoderProvider<T> extends FileEncoder<Resource<T>> {
  EncodeStrategy getEncoder(@NonNull Options options);
}
