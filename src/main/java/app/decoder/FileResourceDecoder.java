package app.decoder;

import app.data.ByteSource;

import java.io.File;

import app.codec.g_2;
import app.codec.i_2;

import app.imageload.v_2;

/**
 * Accepts every resource and wraps the whole file; width, height and options are never used.
 */
public final class FileResourceDecoder implements i_2 {
  @Override public final boolean b(Object resource, g_2 options) {
    File file = (File) resource;
    return true;
  }

  @Override public final v_2 a(Object resource, int width, int height, g_2 options) {
    File file = (File) resource;
    return new ByteSource(file);
  }
}
