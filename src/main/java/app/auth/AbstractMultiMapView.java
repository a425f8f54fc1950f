/*
 * Base for grouped maps that builds the asMap and keySet views on first use and caches them, both
 * over the backingMap of a BackedGroupedMap. Equality, hash code and text form all go through the
 * asMap view, so two GroupedMaps are equal exactly when their map views are equal.
 */
package app.auth;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultiMapView implements GroupedMap {
    public transient KeySetView keySetCache;
    public transient AsMapView mapCache;

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView != null) {
            return keySetView;
        }
        // Both lazy views cast to BackedGroupedMap to reach backingMap, so every concrete subclass
        // must extend it.
        BackedGroupedMap groupedMap = (BackedGroupedMap) this;
        KeySetView keySetView2 = new KeySetView(groupedMap, groupedMap.backingMap);
        this.keySetCache = keySetView2;
        return keySetView2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GroupedMap) {
            return asMap().equals(((GroupedMap) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        // Prints the backing map itself rather than the view wrapped around it.
        return ((AsMapView) asMap()).backingMap.toString();
    }

    @Override
    public final Map asMap() {
        AsMapView asMapView = this.mapCache;
        if (asMapView != null) {
            return asMapView;
        }
        BackedGroupedMap groupedMap = (BackedGroupedMap) this;
        AsMapView asMapView2 = new AsMapView(groupedMap, groupedMap.backingMap);
        this.mapCache = asMapView2;
        return asMapView2;
    }
}
