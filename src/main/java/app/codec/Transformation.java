/*
 * Declares a transformation of a Glide resource to a target width and height; extending Key lets
 * it contribute to cache keys.
 */
package app.codec;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {

  @NonNull
  Resource transform(
      @NonNull android.content.Context context,
      @NonNull Resource resource,
      int outWidth,
      int outHeight);
}
