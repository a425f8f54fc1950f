/*
 * Loads Uri models, but only those that pass j8_2.O and have no path segment exactly equal to
 * "video". A result comes back only when the request gives a width and height that fit within 512
 * by 384. It pairs an s4.d built from the Uri with a y3.a_2 fetcher using an a_3 over the content
 * resolver. For any other size, the method returns null.
 */
package e4;

import android.content.Context;
import android.net.Uri;

import d4.n_2;
import d4.o_2;
import d4.r_2;

import java.io.InputStream;

import q8.j8_2;

import app.codec.g_2;

public final class b_2 implements n_2 {

    public final Context a;

    public b_2(Context context) {
        // Keeps the application context, so the loader does not hold on to the caller's Activity.
        this.a = context.getApplicationContext();
    }

    @Override
    public final n_2.a_2 a(Object o, int width, int height,
                           g_2 options) {
        Uri model = (Uri) o;
        n_2.a_2 result = null;
        // Integer.MIN_VALUE in either dimension counts as no size given. For example, 512x384
        // qualifies, while 513x100 or MIN_VALUE x 100 returns null.
        boolean isThumbnailSize = width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
        if (isThumbnailSize) {
            s4.d signature = new s4.d(model);
            Object ignored = y3.a_2.a_3.b;
            result = new n_2.a_2<>(signature,
                    y3.a_2.c(a, model, new y3.a_2.a_3(a.getContentResolver())));
        }
        return result;
    }

    @Override
    public final boolean b(Object o) {
        Uri model = (Uri) o;
        // contains checks whole segments, so a Uri with the segment "video" is rejected here, but
        // one with "videos" is accepted.
        return j8_2.O(model) && !model.getPathSegments()
                .contains("video");
    }

    /**
     * Factory for loading {@link InputStream}s from {@link Uri}s.
     */
    public static final class a_2 implements o_2<Uri, InputStream> {
        public final Context a;

        public a_2(Context context) {
            this.a = context;
        }

        @Override
        public final n_2<Uri, InputStream> a(r_2 multiFactory) {
            return new b_2(a);
        }
    }
}
