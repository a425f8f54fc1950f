/*
 * Live key set over a CompactHashMap: clear, contains, size and remove act on the map itself.
 * Iteration and removal use the map's delegate when it has one, and otherwise work on the map's
 * own storage through KeyIterator and removeKey.
 */
package app.auth;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView extends AbstractSet<Object> {
    public final CompactHashMap map;

    public MapKeySetView(CompactHashMap compactHashMap) {
        super();
        this.map = compactHashMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.map;
        Map delegate = compactHashMap.delegate();
        return delegate != null ? delegate.keySet().iterator() : new KeyIterator(compactHashMap);
    }

    @Override
    public final boolean remove(Object obj) {
        CompactHashMap compactHashMap = this.map;
        Map delegate = compactHashMap.delegate();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // removeKey returns the NOT_FOUND sentinel for an absent key, which becomes false here.
        if (compactHashMap.removeKey(obj) != CompactHashMap.NOT_FOUND) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
