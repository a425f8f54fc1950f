/*
 * Loads java.net.URL models by wrapping each in an f_2 and passing it to another n_2. The factory
 * asks multiFactory for that loader for the (f_2, InputStream) pair, so the URL loader adds no
 * loading logic of its own.
 */
package e4;

import d4.f_2;
import d4.n_2;
import d4.o_2;
import d4.r_2;

import java.io.InputStream;
import java.net.URL;

import app.codec.g_2;

public final class e_2 implements n_2 {

    public final n_2<f_2, InputStream> a;

    public e_2(n_2<f_2, InputStream> loader) {
        this.a = loader;
    }

    @Override
    public final n_2.a_2 a(Object o, int width, int height, g_2 options) {
        URL model = (URL) o;
        f_2 glideUrl = new f_2(model);
        // Width, height and options pass through unchanged, so any size or option rules come from
        // the delegate. A null result from the delegate is returned as is.
        return a.a(glideUrl, width, height, options);
    }

    @Override
    public final boolean b(Object o) {
        URL model = (URL) o;
        // Accepts every URL; whether it can actually load is left to the delegate's a method.
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from {@link java.net.URL}s.
     */
    public static final class a_2 implements o_2<URL, InputStream> {

        @Override
        public final n_2<URL, InputStream> a(r_2 multiFactory) {
            return new e_2(multiFactory.c(f_2.class, InputStream.class));
        }
    }
}
