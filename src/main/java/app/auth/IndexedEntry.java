/*
 * Map entry bound to one key of a CompactHashMap, caching the slot index where that key was found.
 * If the map has a delegate map, reads and writes go straight through it; otherwise refreshIndex
 * revalidates the cached index before each access, since the map may have changed.
 */
package app.auth;

import java.util.Map;

public final class IndexedEntry extends CountryAdapter {
    public final CompactHashMap owner;
    public final Object key;
    public int index;

    public IndexedEntry(CompactHashMap owner, int i) {
        this.owner = owner;
        Object[] objArr = owner.keyArray;
        objArr.getClass();
        this.key = objArr[i];
        this.index = i;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactHashMap owner = this.owner;
        Map delegate = owner.delegate();
        Object obj = this.key;
        if (delegate != null) {
            return delegate.get(obj);
        } else {
            refreshIndex();
            int i = this.index;
            // -1 means the key is no longer in the map, so null is returned rather than another
            // key's value.
            if (i == -1) {
                return null;
            }
            Object[] objArr = owner.valueArray;
            objArr.getClass();
            return objArr[i];
        }
    }

    @Override
    public final Object setValue(Object obj) {
        CompactHashMap owner = this.owner;
        Map delegate = owner.delegate();
        Object obj2 = this.key;
        if (delegate != null) {
            return delegate.put(obj2, obj);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            // A key that has left the map is put back with the new value, and null is returned as
            // there was no previous value.
            owner.put(obj2, obj);
            return null;
        }
        Object[] objArr = owner.valueArray;
        objArr.getClass();
        Object obj3 = objArr[i];
        Object[] objArr2 = owner.valueArray;
        objArr2.getClass();
        objArr2[i] = obj;
        return obj3;
    }

    public final void refreshIndex() {
        int i = this.index;
        Object obj = this.key;
        CompactHashMap compactHashMap = this.owner;
        // Keeps the cached slot only if it is in range and still holds this key.
        if (i == -1 || i >= compactHashMap.size() || !util.NetworkUtils.equal(obj, compactHashMap.keyArray[this.index])) {
            Object obj2 = CompactHashMap.NOT_FOUND;
            i = compactHashMap.indexOf(obj);
        }
        this.index = i;
    }
}
