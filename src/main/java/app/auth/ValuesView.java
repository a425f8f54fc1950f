/*
 * Live collection of a map's values: size, emptiness, membership and clear go straight to the map,
 * and iteration wraps the map's entry iterator in a ValueIterator. Each removal first tries the
 * AbstractCollection version, which works through that iterator. If that throws
 * UnsupportedOperationException, it falls back to finding matching entries and removing them by
 * key from the map.
 */
package app.auth;

import util.NetworkUtils;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ValuesView extends AbstractCollection {
    public final Map map;

    public ValuesView(Map map) {
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        return map.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        return new ValueIterator(map.entrySet().iterator());
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        try {
            // super.remove walks the iterator and calls its remove on the first match, which
            // throws if that iterator doesn't support removal.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            Map map = this.map;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Only the first matching entry in iteration order is removed; for {a=1, b=1},
                // remove(1) takes out one entry and leaves the other.
                if (NetworkUtils.areEqual(obj, entry.getValue())) {
                    map.remove(entry.getKey());
                    // Returning right after map.remove means the entry iteration never goes on
                    // over a map that was just changed.
                    return true;
                }
            }
            return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        // getClass() throws a NullPointerException on a null collection before anything is
        // removed.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are gathered first and removed in one keySet call, so the map isn't changed
            // while its entries are being iterated; every entry whose value is in the collection
            // goes.
            HashSet hashSet = new HashSet();
            Map map = this.map;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return map.keySet().removeAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            HashSet hashSet = new HashSet();
            Map map = this.map;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            // Keeps only entries whose value is in the collection; for {a=1, b=2}, retainAll([1])
            // keeps a and drops b.
            return map.keySet().retainAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return map.size();
    }
}
