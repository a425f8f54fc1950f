package app.diskcache;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One lock per disk cache key, held while that key's entry is written; a lock leaves the map once
 * no thread waits on it any more, and goes back to a small pool.
 */
public final class WriteLocker {
    public final Map<String, WriteLock> locks = new HashMap<>();
    public final WriteLockPool writeLockPool = new WriteLockPool();

    public static final class WriteLock {
        public final Lock lock = new ReentrantLock();
        public int interestedThreads;
    }

    public static final class WriteLockPool {
        public final Queue<WriteLock> pool = new ArrayDeque<>();

        public WriteLock obtain() {
            WriteLock writeLock;
            synchronized (pool) {
                writeLock = pool.poll();
            }
            return writeLock == null ? new WriteLock() : writeLock;
        }

        public void offer(WriteLock writeLock) {
            synchronized (pool) {
                if (pool.size() < 10) {
                    pool.offer(writeLock);
                }
            }
        }
    }

    public void release(String key) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = locks.get(key);
            if (writeLock == null || writeLock.interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, key: " + key);
            }
            writeLock.interestedThreads--;
            if (writeLock.interestedThreads == 0) {
                locks.remove(key);
                writeLockPool.offer(writeLock);
            }
        }
        writeLock.lock.unlock();
    }
}
