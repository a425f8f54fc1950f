/*
 * Turns a Glide Key into a hex string that DiskLruCacheWrapper uses as its entry name. The key
 * writes itself into a pooled MessageDigest, and the digest bytes are hex-encoded through a shared
 * char buffer. Results are kept in an LruCache, so repeated lookups of a key skip hashing.
 */
package app.diskcache;

import com.bumptech.glide.load.Key;
import app.stream.Hex;
import app.stream.LruCache;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import util.pool.FactoryPools;
import util.pool.state.PoolState;

public final class CacheKeyGenerator {
    /**
     * computeKey borrows one holder per call and gives it back in finally.
     */
    public final FactoryPools.FactoryPool<DigestHolder> digestPool = FactoryPools.createPool(10, new DigestFactory());
    public final LruCache<Key, String> loadCache = new LruCache<>(1000L);

    public static final class DigestHolder implements FactoryPools.Poolable {
        public final MessageDigest digest;
        public final PoolState pool = new PoolState();

        @Override
        public PoolState getPoolState() {
            return this.pool;
        }

        public DigestHolder(MessageDigest messageDigest) {
            this.digest = messageDigest;
        }
    }

    public String getKey(Key key) {
        String str;
        synchronized (this.loadCache) {
            str = this.loadCache.get(key);
        }
        // Hashing runs outside the lock so other lookups aren't blocked; two threads missing the
        // same key both compute it, and the later put replaces the earlier value.
        if (str == null) {
            str = computeKey(key);
        }
        synchronized (this.loadCache) {
            this.loadCache.put(key, str);
        }
        return str;
    }

    public String computeKey(Key key) {
        DigestHolder acquire = this.digestPool.acquire();
        Preconditions.checkNotNull(acquire);
        DigestHolder digestHolder = acquire;
        String sha256BytesToHex;
        try {
            key.updateDiskCacheKey(digestHolder.digest);
            // digest() finishes the hash and resets the MessageDigest, so the holder returns to
            // the pool ready for the next key.
            byte[] bytes = digestHolder.digest.digest();
            // Hex-encodes the digest into the shared buffer.
            char[] hexChars = Hex.SHA_256_CHARS;
            synchronized (hexChars) {
                for (int i = 0; i < bytes.length; i++) {
                    int value = bytes[i] & 0xff;
                    // Byte i fills chars 2i and 2i+1, high nibble first: byte 0xA7 gives value
                    // 167, so indices 167>>>4 = 10 and 167 & 0xf = 7 into HEX_CHARS.
                    int index = i * 2;
                    char[] hexDigits = Hex.HEX_CHARS;
                    hexChars[index] = hexDigits[value >>> 4];
                    hexChars[index + 1] = hexDigits[value & 0xf];
                }
                // The String copies the buffer while the lock is still held, so another thread
                // can't overwrite it first; the whole buffer becomes the result, so its length
                // fixes the key length.
                sha256BytesToHex = new String(hexChars);
            }
        } finally {
            // Returned even when updateDiskCacheKey throws.
            this.digestPool.release(digestHolder);
        }
        return sha256BytesToHex;
    }
}
