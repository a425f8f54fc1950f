/*
 * Entry-set view backed by a CollectionMapView. Membership is answered from the owner's submap
 * entries and iteration walks the owner. Removal drops a whole key from the owner's multimap and
 * lowers the multimap's total size by the number of values removed.
 */
package app.auth;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends BaseSet {
    public final CollectionMapView owner;

    public EntrySetView(CollectionMapView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean contains(Object obj) {
        // Calling getClass() on the entry set acts as a null check, so a missing entry set fails
        // here, outside the try below.
        Collection collection = this.owner.submap.entrySet();
        collection.getClass();
        // If the lookup throws ClassCastException or NullPointerException, for example on a
        // wrongly typed or null argument, the object is reported as absent.
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new CollectionMapIterator(this.owner);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        MapBackedMultimap multimap = this.owner.multimap;
        Object key = entry.getKey();
        Map map = multimap.map;
        map.getClass();
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        // Example: a key holding 3 values with totalSize 10 leaves totalSize at 7. The removed
        // collection is also cleared, so any other holder of that collection sees it empty.
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            multimap.totalSize -= size;
        }
        // Returns true whenever contains succeeded, even if the key was missing from the
        // multimap's map and nothing was subtracted.
        return true;
    }
}
