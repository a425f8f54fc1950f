package app.codec;

import androidx.annotation.NonNull;

import app.codec.c_2;
import app.imageload.v_2;

public interface EncoderProvider<T> extends FileEncoder<v_2<T>> {
  /**
   * Picks an encoder from the options. As a FileEncoder, this type also writes resources to files.
   */
  c_2 getEncoder(@NonNull Options options);
}
