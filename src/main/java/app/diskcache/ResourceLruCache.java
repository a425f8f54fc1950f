/*
 * An in-memory LRU of Glide Resources, each weighted by its own getSize. Evicted resources go to
 * the listener, and trimMemory shrinks the cache by level.
 */
package app.diskcache;

import android.annotation.SuppressLint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import app.stream.LruCache;

public final class ResourceLruCache extends LruCache<Key, Resource> implements ApiClient {
    public ApiClient.Listener listener;

    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    public int getSize(Resource item) {
        // A null resource counts as 1, so it still takes up room.
        return item == null ? 1 : item.getSize();
    }

    @Override
    public void onItemEvicted(Key key, Resource oldValue) {
        // Nothing is recycled without a listener.
        ApiClient.Listener listener = this.listener;
        if (listener == null || oldValue == null) {
            return;
        }
        listener.onResourceRemoved(oldValue);
    }

    @SuppressLint({"InlinedApi"})
    public void trimMemory(int level) {
        // Level 40 or above empties the cache; 20 to 39, or exactly 15, halves it, so with maxSize
        // 1000 the cache is trimmed to 500; any other level leaves it as is.
        if (level >= 40) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            long maxSize;
            synchronized (this) {
                maxSize = this.maxSize;
            }
            trimToSize(maxSize / 2);
        }
    }
}
