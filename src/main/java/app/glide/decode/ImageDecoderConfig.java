/*
 * Bundles Glide's bitmap pool, byte-array pool, content resolver and image header parsers as final
 * fields of one object.
 */
package app.glide.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.List;

public final class ImageDecoderConfig {
    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    /**
     * References are kept as given. The parser list is not copied, so later changes to it show
     * through this object.
     */
    public ImageDecoderConfig(List<ImageHeaderParser> parsers, BitmapPool bitmapPool, ArrayPool arrayPool,
        ContentResolver contentResolver) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
