/*
 * Applies a Bitmap transformation to a GIF. The first frame is transformed now, and the same
 * transformation is handed to the frame loader for the later frames. Cache digest, equals and
 * hashCode all delegate to the wrapped transformation, so two wrappers around equal
 * transformations act as the same cache key.
 */
package gif;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import bitmap.BitmapResource;
import app.codec.Transformation;
import engine.Resource;

import common.Preconditions;

/**
 * Helper class for transforming GIF bitmaps
 *
 */
public final class GifDrawableTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> wrapped;

    public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
        // A null transformation is rejected here, so later calls use wrapped without checks.
        Preconditions.checkNotNull(wrapped);
        this.wrapped = wrapped;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }

    @Override
    public final Resource transform(android.content.Context context, Resource resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        // The first frame is wrapped with the app's bitmap pool, so the wrapped Bitmap
        // transformation can work on it like any bitmap resource.
        BitmapResource bitmapResource = new BitmapResource(gifDrawable.state.frameLoader.firstFrame, com.bumptech.glide.Glide.get(context).getBitmapPool());
        Resource transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // The temporary wrapper is recycled only when a new resource came back. If the same object
        // came back, recycling it would release the bitmap that is about to be handed to the
        // loader.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        gifDrawable.state.frameLoader.setFrameTransformation(this.wrapped, (Bitmap) transformed.get());
        // The GIF resource is changed in place and returned as the same object.
        return resource;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            return this.wrapped.equals(((GifDrawableTransformation) o).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
