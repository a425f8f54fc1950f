/*
 * Stores values in a LinkedHashMap kept in access order, so both get and put move a key to the
 * most-recent end. Each value's weight comes from getSize, which is 1 unless overridden, and the
 * running total is kept in size. Once the total exceeds maxSize, put evicts entries from the
 * least-recent end.
 */
package app.stream;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public final LinkedHashMap map = new LinkedHashMap<T, Entry<Y>>(100, 0.75f, true);
    public final long maxSize;
    public long size;

    public LruCache(long byteSize) {
        maxSize = byteSize;
    }

    final public synchronized Y get(T key) {
        Entry<Y> entry = (Entry<Y>) map.get(key);
        return entry != null ? entry.value : null;
    }

    public int getSize(Y value) {
        return 1;
    }

    public void onItemEvicted(T key, Y value) {
    }

    final public synchronized Y put(T key, Y value) {
        final int itemSize = getSize(value);
        // An item whose size reaches maxSize is never stored; it goes straight to onItemEvicted
        // and put returns null. With the default weight of 1 and maxSize 1, every put is rejected
        // this way.
        if (itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }
        if (value != null) {
            size += itemSize;
        }
        Entry<Y> replacedEntry = (Entry<Y>) map.put(key, value == null ? null : new Entry<Y>(value, itemSize));
        if (replacedEntry != null) {
            size -= replacedEntry.size;
            // The old value is reported as evicted only when it differs from the new one.
            if (!replacedEntry.value.equals(value)) {
                onItemEvicted(key, replacedEntry.value);
            }
        }
        trimToSize(maxSize);
        return replacedEntry != null ? replacedEntry.value : null;
    }

    final public synchronized void trimToSize(long maxSize) {
        // Example: maxSize 3, three entries of weight 1, then a fourth put makes size 4, so the
        // least recently used entry is removed and reported, bringing size back to 3.
        while (size > maxSize) {
            final Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> last;
            last = iterator.next();
            final Entry<Y> toRemove = last.getValue();
            size -= toRemove.size;
            final T key = last.getKey();
            iterator.remove();
            onItemEvicted(key, toRemove.value);
        }
    }

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
