/*
 * Lazily creates and caches the entry-set and values views of this map, so repeated calls return
 * the same view object, and both views are built over this map itself.
 */
package app.auth;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractMultiMap extends AbstractMap {
    public transient EntrySetView entrySetCache;
    public transient ValuesView valuesCache;

    @Override
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetCache;
        if (entrySetView != null) {
            return entrySetView;
        }
        // The cast means entrySet works only when the instance is an AsMapView; any other subclass
        // gets a ClassCastException here.
        AsMapView asMapView = (AsMapView) this;
        EntrySetView entrySetView2 = new EntrySetView(asMapView);
        this.entrySetCache = entrySetView2;
        return entrySetView2;
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesCache;
        if (valuesView != null) {
            return valuesView;
        }
        ValuesView valuesView2 = new ValuesView(this);
        this.valuesCache = valuesView2;
        return valuesView2;
    }
}
