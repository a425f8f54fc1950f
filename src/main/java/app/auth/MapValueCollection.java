/*
 * Live values view of a CompactHashMap; clear and size act on the map itself. Iteration uses the
 * delegate map's values when one exists, otherwise an ArrayElementView over the map.
 */
package app.auth;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValueCollection extends AbstractCollection<Object> {
    public final CompactHashMap backingMap;

    public MapValueCollection(CompactHashMap compactHashMap) {
        super();
        this.backingMap = compactHashMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.backingMap;
        Map delegate = compactHashMap.delegate();
        return delegate != null ? delegate.values().iterator() : new ArrayElementView(compactHashMap);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
