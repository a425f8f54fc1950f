/*
 * Wraps an already decoded Drawable as a Glide resource. handles accepts every input, and decode
 * ignores the size and options and returns null for a null input.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.codec.Options;
import app.codec.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(Object obj, int width, int height, Options options) {
        // Any non-Drawable input fails here with a ClassCastException.
        Drawable drawable = (Drawable) obj;
        if (drawable != null) {
            return new GenericDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        return true;
    }
}
