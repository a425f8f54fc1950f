/*
 * Stores Glide Writer output in a DiskLruCache under names from CacheKeyGenerator. write
 * serializes writers of the same name with per-key locks from WriteLocker, and writes a key only
 * when no entry exists yet. The DiskLruCache is opened lazily by getDiskCache, which both write
 * and getFile go through. Failures to open, read or commit are swallowed, so callers see only a
 * missing file.
 */
package app.diskcache;

import android.util.Log;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DiskLruCacheWrapper implements DiskCache {
    /**
     * Null until getDiskCache first opens it.
     */
    public DiskLruCache diskLruCache;
    public final File directory;
    public final long maxSize;
    public final WriteLocker locker = new WriteLocker();
    public final CacheKeyGenerator keyGenerator = new CacheKeyGenerator();

    @Deprecated
    public DiskLruCacheWrapper(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    @Override
    public void write(Key key, Writer request) {
        String cacheKey = keyGenerator.getKey(key);
        // Takes the per-key write lock, creating it on first use.
        WriteLocker.WriteLock writeLock;
        synchronized (locker) {
            writeLock = locker.locks.get(cacheKey);
            if (writeLock == null) {
                writeLock = locker.writeLockPool.obtain();
                locker.locks.put(cacheKey, writeLock);
            }
            // Counted under locker's monitor before blocking on the per-key lock; the finally's
            // locker.release runs on every exit, including the early returns.
            writeLock.interestedThreads++;
        }
        writeLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
                Objects.toString(key);
            }
            try {
                DiskLruCache diskCache = getDiskCache();
                // An existing entry means the key is already stored, so the writer is never
                // called.
                if (diskCache.get(cacheKey) == null) {
                    DiskLruCache.Editor edit = diskCache.edit(cacheKey);
                    if (edit != null) {
                        boolean committed = false;
                        try {
                            // The edit is committed only when the writer reports success; false
                            // aborts it and leaves no entry.
                            if (request.write(edit.getFile(0))) {
                                edit.commit();
                                committed = true;
                            }
                            if (!committed) {
                                try {
                                    edit.abort();
                                    return;
                                } catch (IOException ignored) {
                                    return;
                                }
                            }
                            return;
                        } catch (Throwable e) {
                            if (!committed) {
                                try {
                                    edit.abort();
                                } catch (IOException ignored) {
                                }
                            }
                            throw e;
                        }
                    }
                    // Reached when edit() returns null, which DiskLruCache does while another edit
                    // of the same entry is open.
                    throw new IllegalStateException("Had two simultaneous puts for: " + cacheKey);
                }
            } catch (IOException e) {
                Log.isLoggable("DiskLruCacheWrapper", Log.WARN);
            }
        } finally {
            locker.release(cacheKey);
        }
    }

    public synchronized DiskLruCache getDiskCache() throws IOException {
        if (diskLruCache == null) {
            // Opened with app version 1 and one value per entry, which is why reads and writes use
            // file index 0; being synchronized, it opens the cache at most once.
            diskLruCache = DiskLruCache.open(directory, 1, 1, maxSize);
        }
        return diskLruCache;
    }

    @Override
    public File getFile(Key key) {
        String cacheKey = keyGenerator.getKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
            Objects.toString(key);
        }
        try {
            // Both a missing entry and an IOException give null.
            DiskLruCache.Value value = getDiskCache().get(cacheKey);
            if (value != null) {
                return value.getFile(0);
            }
            return null;
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", Log.WARN);
            return null;
        }
    }
}
