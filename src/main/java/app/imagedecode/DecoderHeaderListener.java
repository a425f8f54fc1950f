/*
 * Configures the platform ImageDecoder once the header of an image has been read, using request
 * values captured at construction. It chooses a hardware or software allocator, lowers the memory
 * policy for RGB_565 and installs a listener for partial images. The output size is the source
 * size multiplied by the scale factor from the size strategy, with Integer.MIN_VALUE requests
 * replaced by the source's own dimension. On Android P and later it targets Display P3 only when
 * that was requested and the source is wide gamut, and sRGB otherwise. On Android O it always
 * targets sRGB, and below O it sets no color space.
 */
package app.imagedecode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import app.bitmap.SizeStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

public final class DecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final BitmapImageDecoder decoder;
    public final int requestWidth;
    public final int requestHeight;
    public final boolean allowHardware;
    public final DecodeFormat preferredConfig;
    public final SizeStrategy sizeStrategy;
    public final PreferredColorSpace colorSpace;

    public DecoderHeaderListener(BitmapImageDecoder decoder, int requestWidth, int requestHeight, boolean allowHardware, DecodeFormat preferredConfig, SizeStrategy sizeStrategy, PreferredColorSpace colorSpace) {
        this.decoder = decoder;
        this.requestWidth = requestWidth;
        this.requestHeight = requestHeight;
        this.allowHardware = allowHardware;
        this.preferredConfig = preferredConfig;
        this.sizeStrategy = sizeStrategy;
        this.colorSpace = colorSpace;
    }

    @SuppressLint("Override")
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Hardware memory is used only when the pool approves it for the requested size and the
        // hardware flag; every other case falls back to software allocation.
        if (this.decoder.bitmapPool.allowsHardware(requestWidth, requestHeight, allowHardware, false)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }
        // Only PREFER_RGB_565 selects the low-RAM memory policy; every other format keeps the
        // decoder's default policy.
        if (preferredConfig == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }

        // A new PartialImageListener is created for each decode.
        decoder.setOnPartialImageListener(new PartialImageListener());

        Size size = info.getSize();

        // Integer.MIN_VALUE stands for the image's own dimension.
        int targetWidth = requestWidth == Integer.MIN_VALUE ? size.getWidth() : requestWidth;
        int targetHeight = requestHeight == Integer.MIN_VALUE ? size.getHeight() : requestHeight;
        // The strategy compares the source size with the target size. For example, a 4000x3000
        // source, a 1000x1000 target and a factor of 0.25 give 1000x750.
        float scaleFactor =
                sizeStrategy.computeScaleFactor(
                        size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        // Rounds to the nearest pixel instead of truncating, so 333 multiplied by 0.5 becomes 167,
        // not 166.
        int scaledWidth = Math.round(size.getWidth() * scaleFactor);
        int scaledHeight = Math.round(size.getHeight() * scaleFactor);
        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            size.getWidth();
            size.getHeight();
        }

        decoder.setTargetSize(scaledWidth, scaledHeight);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // info.getColorSpace can be null, and it is checked before isWideGamut is called on
            // it.
            boolean isP3Eligible =
                    colorSpace == PreferredColorSpace.DISPLAY_P3
                            && info.getColorSpace() != null
                            && info.getColorSpace().isWideGamut();
            decoder.setTargetColorSpace(
                    ColorSpace.get(
                            isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
    }
}
