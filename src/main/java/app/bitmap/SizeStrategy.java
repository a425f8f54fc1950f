package app.bitmap;

import app.codec.Option;

/**
 * How far a decoded image is scaled for the requested size. The default scales it so that both
 * sides cover the request, keeping the aspect ratio (a 4000x3000 image for 1000x500 gives 0.25).
 */
public abstract class SizeStrategy {
    public static final SizeStrategy CENTER_OUTSIDE = new SizeStrategy() {
        @Override
        public float computeScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    };

    public static final Option<SizeStrategy> OPTION = Option.of(CENTER_OUTSIDE, "app.bitmap.SizeStrategy");

    public abstract float computeScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
