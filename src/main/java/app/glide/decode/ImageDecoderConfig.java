package app.glide.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.firebase_auth_api.kb_2;

import java.util.List;

import pool.ResourceArrayPool;

/**
 * Holds the parser list, pools and content resolver as a single value. Every field is final and
 * set only in the constructor.
 */
public final class ImageDecoderConfig {
    public final BitmapPool bitmapPool;
    public final ResourceArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    // Forces initialization of the helper class when this class is loaded
    static {
        new kb_2();
    }

    /**
     * Arguments are stored as given, without null checks or copying. The caller's parser list
     * stays shared with this object.
     */
    public ImageDecoderConfig(List<ImageHeaderParser> parsers, BitmapPool bitmapPool, ResourceArrayPool arrayPool,
        ContentResolver contentResolver) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
