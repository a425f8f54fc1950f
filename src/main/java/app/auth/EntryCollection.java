/*
 * Collection of map entries that takes its size from a count given at construction and answers
 * membership by looking keys up in a PaymentOptions map. It builds a list view of itself lazily
 * for copying and iteration.
 */
package app.auth;

import java.util.Iterator;
import java.util.Map;

public final class EntryCollection extends DashboardBindingBase {
    public final transient PaymentOptions map;
    public final transient Object[] entries;
    public final transient int size;

    public EntryCollection(PaymentOptions purchaseOptionsData, Object[] entries, int size) {
        this.map = purchaseOptionsData;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] array) {
        FixedList list = this.cachedList;
        // The EntryList view is built on first use and cached in the inherited field, so copyInto
        // and iterator share a single instance.
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.copyInto(array);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A match needs a non-null value equal to the map's value for the key, so an entry
            // with a null value is never contained.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        FixedList list = this.cachedList;
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        // Returns the count passed in, not entries.length.
        return this.size;
    }
}
