/*
 * Entry-set view over a compact hash map. When a() returns a delegate map, contains, iterator and
 * remove all forward to that map's entry set. Otherwise they work directly on the backing arrays:
 * contains finds the key's slot and compares the stored value, and remove unlinks a matching
 * key-value pair through HashSlots before updating the backing fields.
 */
package app.auth;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import hashing.HashSlots;
import app.auth.z_2;
import util.NetworkUtils;

public final class EntrySetView2 extends AbstractSet {
    public final z_2 backing;

    public EntrySetView2(z_2 compactHashMap) {
        this.backing = compactHashMap;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map map = this.backing.a();
        if (map != null) {
            return map.entrySet().contains(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        int position = this.backing.d(entry.getKey());
        // A position of -1 means the key is absent, so the method falls through and returns false.
        if (position != -1) {
            Object[] values = this.backing.d;
            values.getClass();
            if (NetworkUtils.isEqual(values[position], entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        Map map = this.backing.a();
        // Without a delegate map, PayerInfo iterates the backing arrays directly.
        return map != null ? map.entrySet().iterator() : new PayerInfo(this.backing);
    }

    @Override
    public final boolean remove(Object obj) {
        Map map = this.backing.a();
        if (map != null) {
            return map.entrySet().remove(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (this.backing.c()) {
            return false;
        }
        // Mask is 2^(e & 31) - 1. For example, if e's low five bits hold 4, the mask is 15.
        int i = (1 << (this.backing.e & 31)) - 1;
        z_2 compactHashMap = this.backing;
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object table = compactHashMap.a;
        table.getClass();
        int[] entries = compactHashMap.b;
        entries.getClass();
        Object[] keys = compactHashMap.c;
        keys.getClass();
        Object[] values = compactHashMap.d;
        values.getClass();
        // The result is -1 when no slot holds both this key and this value.
        int index = HashSlots.removeEntry(key, value, i, table, entries, keys, values);
        if (index == -1) {
            return false;
        }
        this.backing.b(index, i);
        z_2 compactHashMap2 = this.backing;
        compactHashMap2.u--;
        // Adding 32 leaves e's low five bits unchanged, so the mask computed above stays valid.
        this.backing.e += 32;
        return true;
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
