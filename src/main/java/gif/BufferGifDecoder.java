/*
 * Decides whether a ByteBuffer holds a GIF and decodes it into a GifDrawableResource. handles()
 * asks the header parsers, in list order, for the image type. decode(Object, ...) takes a
 * GifHeaderParser from the shared pool and resets it onto a read-only view of the buffer. It then
 * runs the typed decode and returns the parser to the pool in a finally block. The typed decode
 * parses the header, picks a power-of-two sample size, decodes the first frame and wraps it in
 * GifFrameLoader, GifDrawable.GifState, GifDrawable and the resource.
 */
package gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import codec.DecodeFormat;
import app.codec.Options;
import app.codec.ResourceDecoder;
import engine.Resource;
import gifdecoder.GifFrameDecoder;
import gifdecoder.GifHeader;
import gifdecoder.GifHeaderParser;
import app.imagedecode.IdentityTransformation;
import recycle.BitmapPool;
import recycle.ResourceArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

/**
 * This decodes the GIF from the buffer data.
 *
 */
public final class BufferGifDecoder implements ResourceDecoder {
    /**
     * Static, so every BufferGifDecoder instance shares the one factory and the one parser pool
     * below.
     */
    public static final GifDecoderFactory defaultFactory;
    public static final BufferPool defaultPool;
    /**
     * Built once from the bitmap and array pools and handed to each GifFrameDecoder this instance
     * creates.
     */
    public final BitmapProvider bitmapProvider;
    public final Context context;
    public final GifDecoderFactory factory;
    public final List<ImageHeaderParser> parsers;
    public final BufferPool pool;

    static {
        defaultFactory = new GifDecoderFactory();
        defaultPool = new BufferPool();
    }

    public BufferGifDecoder(Context context, List<ImageHeaderParser> parsers,
                            BitmapPool bitmapPool, ResourceArrayPool arrayPool) {
        GifDecoderFactory factory = defaultFactory;
        // Keeps only the application-scope Context, so a decoder held for a long time does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
        this.parsers = parsers;
        this.factory = factory;
        this.bitmapProvider = new BitmapProvider(bitmapPool, arrayPool);
        this.pool = defaultPool;
    }

    public final GifDrawableResource decode(ByteBuffer byteBuffer, int width, int height, GifHeaderParser decoder,
                                            Options options) {
        Bitmap firstFrame;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = decoder.parseHeader();
            // A GIF with no frames, or any non-zero header status, yields null rather than a
            // drawable.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }
            // RGB_565 is used only when PREFER_RGB_565 is requested; any other format value falls
            // back to ARGB_8888.
            Bitmap.Config config = options.get(ApiClient.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565
                    ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // Sample size is the smaller whole-number ratio of GIF size to target size, rounded
            // down to a power of two. For example, a 400x300 GIF with a 100x100 target gives
            // min(3, 4) = 3, and highestOneBit(3) = 2. A GIF smaller than the target gives 0,
            // which max() lifts to 1. Width and height must be non-zero, or the division throws
            // ArithmeticException.
            int min = Math.min(header.height / height, header.width / width);
            int highestOneBit = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
            Log.isLoggable("BufferGifDecoder", 2);
            BitmapProvider bitmapProvider = this.bitmapProvider;
            GifFrameDecoder expected = new GifFrameDecoder(
                    bitmapProvider, header, byteBuffer, highestOneBit);
            expected.setDefaultBitmapConfig(config);
            // The decoder is advanced once before getNextFrame(), and the frame it returns becomes
            // the loader's firstFrame.
            expected.advance();
            firstFrame = expected.getNextFrame();
            // If the first frame cannot be produced, no drawable is built and the caller gets
            // null.
            if (firstFrame == null) {
                return null;
            }

            // The frame loader gets the requested target size, not the GIF's own size, and starts
            // with IdentityTransformation as its frame transformation.
            return new GifDrawableResource(
                    new GifDrawable(
                            new GifDrawable.GifState(
                                    new GifFrameLoader(com.bumptech.glide.Glide.get(context), expected, width, height,
                                            IdentityTransformation.INSTANCE, firstFrame))));


        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }

    @Override
    public final Resource decode(Object o, int i, int i2, Options options) {
        // The source must be a ByteBuffer; any other object fails this cast with
        // ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) o;
        BufferPool bufferPool = this.pool;
        GifHeaderParser poll;
        synchronized (bufferPool) {
            // poll() returns null on an empty deque, so a fresh parser is made only when none is
            // pooled.
            GifHeaderParser pooled = (GifHeaderParser) bufferPool.buffers.poll();
            poll = pooled == null ? new GifHeaderParser() : pooled;
            // A pooled parser still holds its last block bytes and size, so every field is reset
            // before reuse.
            poll.rawData = null;
            Arrays.fill(poll.block, (byte) 0);
            poll.header = new GifHeader();
            poll.blockSize = 0;
            // The read-only view has its own position and order, so parsing never moves or
            // reorders the caller's buffer. Position 0 reads from the start whatever the caller's
            // position was. Little-endian matches the byte order of GIF's multi-byte fields.
            poll.rawData = byteBuffer.asReadOnlyBuffer();
            poll.rawData.position(0);
            poll.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decode(byteBuffer, i, i2, poll, options);
        } finally {
            // In finally, so the parser returns to the pool even when decoding throws or returns
            // null.
            bufferPool.release(poll);
        }
    }

    @Override
    public final boolean handles(Object o, Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) o;
        boolean animationDisabled = options.get(ApiClient.DISABLE_ANIMATION).booleanValue();
        boolean isGif = false;
        if (!animationDisabled) {
            ImageHeaderParser.ImageType type;
            if (byteBuffer != null) {
                List<ImageHeaderParser> parsers = this.parsers;
                int size = parsers.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        type = ImageHeaderParser.ImageType.UNKNOWN;
                        break;
                    }
                    type = parsers.get(i).getType(byteBuffer);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        break;
                    }
                    i++;
                }
            } else {
                type = ImageHeaderParser.ImageType.UNKNOWN;
            }

            if (type == ImageHeaderParser.ImageType.GIF) {
                isGif = true;
            }
        }

        return isGif;
    }

    public static final class BufferPool {
        /**
         * Has no cap: each released parser stays here until a later decode polls it.
         */
        public final ArrayDeque buffers;

        public BufferPool() {
            this.buffers = new ArrayDeque(0);
        }

        /**
         * Synchronized on the pool, the same monitor decode uses while polling, so offer and poll
         * never overlap. Clearing rawData and header stops an idle pooled parser from keeping the
         * last buffer reachable.
         */
        public final synchronized void release(GifHeaderParser decoder) {
            decoder.rawData = null;
            decoder.header = null;
            this.buffers.offer(decoder);
        }
    }

    public static final class GifDecoderFactory {
    }
}
