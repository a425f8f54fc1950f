/*
 * Decodes a File into a ByteSource resource; handles accepts every resource and only casts it to
 * File, and decode ignores width, height and options.
 */
package app.decoder;

import app.data.ByteSource;

import java.io.File;

import app.codec.Options;
import app.codec.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class FileResourceDecoder implements ResourceDecoder {
  @Override public final boolean handles(Object resource, Options options) {
    File file = (File) resource;
    return true;
  }

  @Override public final Resource decode(Object resource, int width, int height, Options options) {
    File file = (File) resource;
    return new ByteSource(file);
  }
}
