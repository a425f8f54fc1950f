/*
 * Decodes an ImageDecoder.Source into a BitmapResource using the platform ImageDecoder. decode
 * casts the source and hands it to decodeSource, which reads the decode format, size strategy,
 * hardware flag and preferred color space from Options. Those values go into a
 * DecoderHeaderListener, which configures the platform decoder once the image header is known.
 * Every instance shares one BitmapPool that is created lazily on first construction. Concrete
 * subclasses must also be BitmapDecoder, because decodeSource casts this to that type to get the
 * pool for the result.
 */
package app.imagedecode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import app.bitmap.BitmapDecoder;
import app.bitmap.BitmapPool;
import app.bitmap.Downsampler;
import app.bitmap.SizeStrategy;
import com.bumptech.glide.load.DecodeFormat;
import app.codec.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import app.codec.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

public abstract class BitmapImageDecoder<T> implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public BitmapImageDecoder() {
        // Double-checked locking: the outer test skips the lock once the pool exists, and the
        // inner test stops two threads that both saw null from each creating a pool.
        if(BitmapPool.instance == null) {
            synchronized(BitmapPool.class) {
                if(BitmapPool.instance == null) {
                    BitmapPool.instance = new BitmapPool();
                }
            }
        }
        this.bitmapPool = BitmapPool.instance;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        // Accepts every source and every set of options, so callers must pass only an
        // ImageDecoder.Source, or the cast in decode throws ClassCastException.
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        return decodeSource((ImageDecoder.Source)source, width, height, options);
    }

    public final BitmapResource decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        final SizeStrategy sizeStrategy = options.get(SizeStrategy.OPTION);
        // If the hardware option is absent, it counts as false instead of throwing
        // NullPointerException when the Boolean is unboxed.
        final boolean hardwareConfig = options
                .get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
                && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        boolean allowHardwareConfig;
        if(hardwareConfig) {
            allowHardwareConfig = true;
        } else {
            allowHardwareConfig = false;
        }
        final PreferredColorSpace colorSpace = options.get(Downsampler.COLOR_SPACE);
        DecoderHeaderListener listener = new DecoderHeaderListener(
                BitmapImageDecoder.this,
                width,
                height,
                allowHardwareConfig,
                decodeFormat,
                sizeStrategy,
                colorSpace);
        BitmapDecoder bitmapDecoder = (BitmapDecoder) BitmapImageDecoder.this;
        // The platform calls the listener after reading the header and before decoding pixels; a
        // decode failure surfaces as an IOException thrown from this method.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);
        if(Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        // The resource is tied to the pool reached through the BitmapDecoder cast, not to the
        // bitmapPool field.
        return new BitmapResource(bitmap, bitmapDecoder.pool);
    }
}
