package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import app.imagedecode.BitmapImageDecoder;

/**
 * Decodes an ImageDecoder source to a Bitmap; its results are not pooled, so recycling them does
 * nothing.
 */
public final class BitmapDecoder extends BitmapImageDecoder<Bitmap> {
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool = new BitmapPoolAdapter();
}
