/*
 * Turns a d4.f_2 model into an n_2.a_2 result that pairs the model with a j_2 built from it and an
 * int option. When a shared m_2 is present, the model is first looked up through it. If an equal
 * model is already stored, that stored one replaces the incoming model; otherwise the incoming
 * model is stored. The factory a_3 creates a single m_2 and passes it to every a_2 it builds.
 */
package e4;

import com.bumptech.glide.load.data.j_2;

import d4.m_2;
import d4.n_2;
import d4.o_2;
import d4.r_2;

import java.io.InputStream;
import java.util.ArrayDeque;

import app.codec.f_2;
import app.codec.g_2;

public final class a_2 implements n_2 {

    /**
     * Pairs the value 2500 with the key name of Glide's HTTP URL loader timeout; method a reads it
     * from the options and hands it to j_2.
     */
    public static final f_2<Integer> b = f_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final m_2<d4.f_2, d4.f_2> a;

    public a_2(m_2<d4.f_2, d4.f_2> modelCache) {
        this.a = modelCache;
    }

    @Override
    public final n_2.a_2 a(Object o, int width, int height,
                           g_2 options) {
        d4.f_2 model = (d4.f_2) o;
        m_2<d4.f_2, d4.f_2> cache = a;
        if (cache != null) {
            m_2.a_2 key = m_2.a_2.a(model);
            t4.g_2 lruCache = cache.a;
            Object cachedObject = lruCache.a(key);
            // Return the lookup key to the shared pool
            ArrayDeque keyPool = m_2.a_2.d;
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            d4.f_2 cached = (d4.f_2) cachedObject;
            if (cached == null) {
                lruCache.d(m_2.a_2.a(model), model);
            } else {
                model = cached;
            }
        }
        // The option is unboxed with intValue and passed to j_2 together with the model.
        int timeout = options.c(b).intValue();
        return new n_2.a_2<>(model, new j_2(model, timeout));
    }

    @Override
    public final boolean b(Object o) {
        d4.f_2 model = (d4.f_2) o;
        // Accepts every model; the cast only requires a d4.f_2.
        return true;
    }

    public static final class a_3 implements o_2<d4.f_2, InputStream> {
        /**
         * This field is created once per factory, so all a_2 loaders from this factory share the
         * same lookup state.
         */
        public final m_2<d4.f_2, d4.f_2> a = new m_2<>();

        @Override
        public final n_2<d4.f_2, InputStream> a(r_2 multiFactory) {
            return new a_2(a);
        }
    }
}
