package app.imagedecode;

import android.content.Context;

import java.security.MessageDigest;

import app.codec.Transformation;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Transformation} that returns the resource it is given unchanged.
 */
public final class IdentityTransformation<T> implements Transformation<T> {

    /**
     * Holds no state, so one shared instance serves every type.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public Resource transform(
            Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Leaves the digest untouched, so it adds nothing to any key built from it.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
