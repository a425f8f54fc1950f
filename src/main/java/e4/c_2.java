/*
 * Loads Uri models that pass j8_2.O and have a path segment exactly "video", the counterpart of
 * b_2. A result comes back only when the width and height are given and fit within 512 by 384, and
 * the option z_2.d is present and equals -1. Such a result pairs an s4.d built from the Uri with a
 * y3.a_2 fetcher using a b_2 over the content resolver. Any other case returns null.
 */
package e4;

import android.content.Context;
import android.net.Uri;

import d4.n_2;
import d4.o_2;
import d4.r_2;

import g4.z_2;

import java.io.InputStream;

import q8.j8_2;

import app.codec.g_2;

public final class c_2 implements n_2 {

    public final Context a;

    public c_2(Context context) {
        this.a = context.getApplicationContext();
    }

    @Override
    public final n_2.a_2 a(Object o, int width, int height,
                           g_2 options) {
        Uri model = (Uri) o;
        n_2.a_2 result = null;
        // Same size rule as b_2: Integer.MIN_VALUE means no size, and each dimension must be at
        // most 512 by 384.
        boolean isThumbnail = width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
        if (isThumbnail) {
            Long frameTimeMicros = options.c(z_2.d);
            // A missing option gives false because of the null check, and the Long is unboxed for
            // the comparison. For example, 0 or 1000 gives no result; only -1 passes.
            boolean isFrameTime = frameTimeMicros != null && frameTimeMicros == -1;
            if (isFrameTime) {
                s4.d fileLoader = new s4.d(model);
                Object ignored = y3.a_2.b_2.b;
                y3.a_2.b_2 videoThumbs = new y3.a_2.b_2(a.getContentResolver());
                y3.a_2 fetcher = y3.a_2.c(a, model, videoThumbs);
                result = new n_2.a_2<>(fileLoader, fetcher);
            }
        }
        return result;
    }

    @Override
    public final boolean b(Object o) {
        Uri model = (Uri) o;
        // Counterpart of b_2: accepts only Uris that pass j8_2.O and have a path segment exactly
        // "video".
        return j8_2.O(model)
                && model.getPathSegments().contains("video");
    }


    public static final class a_2 implements o_2<Uri, InputStream> {
        public final Context a;

        public a_2(Context context) {
            this.a = context;
        }

        @Override
        public final n_2<Uri, InputStream> a(r_2 multiFactory) {
            return new c_2(a);
        }
    }
}
