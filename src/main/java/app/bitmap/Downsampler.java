package app.bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;

import app.codec.Option;

/**
 * The decode options a bitmap decoder reads: pixel format, hardware bitmaps and colour space.
 */
public final class Downsampler {
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.of(DecodeFormat.DEFAULT, "app.bitmap.Downsampler.DecodeFormat");
    public static final Option<Boolean> ALLOW_HARDWARE_CONFIG = Option.of(false, "app.bitmap.Downsampler.AllowHardwareDecode");
    public static final Option<PreferredColorSpace> COLOR_SPACE = Option.of(PreferredColorSpace.SRGB, "app.bitmap.Downsampler.PreferredColorSpace");
}
