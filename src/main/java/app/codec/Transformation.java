package app.codec;

import androidx.annotation.NonNull;

import app.codec.e_2;
import app.imageload.v_2;

public interface Transformation<T> extends e_2 {

  /**
   * The result is non-null. outWidth and outHeight are passed through from the caller.
   */
  @NonNull
  v_2 transform(
      @NonNull android.content.Context context,
      @NonNull v_2 resource,
      int outWidth,
      int outHeight);
}
