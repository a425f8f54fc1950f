/*
 * Adapts an iterator of Map.Entry objects into one that yields only their values.
 */
package app.auth;

import java.util.Iterator;
import java.util.Map;

public abstract class MapValueIterator implements Iterator {
    public final Iterator delegate;

    public MapValueIterator(Iterator it) {
        // Fails at construction with NullPointerException if the iterator is null.
        it.getClass();
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return ((Map.Entry) this.delegate.next()).getValue();
    }

    @Override
    public final void remove() {
        // Removes the whole entry, not just its value.
        this.delegate.remove();
    }
}
