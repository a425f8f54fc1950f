package app.diskcache;

import app.codec.CacheKey;
import app.imageload.EncodeRequest;

import java.io.File;

/**
 * Disk-backed store of encoded data, addressed by CacheKey.
 */
public interface DiskCache {

    interface Factory {
    }

    void write(CacheKey cacheKey, EncodeRequest encodeRequest);

    File getFile(CacheKey cacheKey);
}
