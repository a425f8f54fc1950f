/*
 * A disk cache keyed by Glide Keys: store through a Writer, then look up the stored file.
 */
package app.diskcache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

public interface DiskCache {

    interface Factory {
    }

    void write(Key cacheKey, Writer encodeRequest);

    File getFile(Key cacheKey);
}
