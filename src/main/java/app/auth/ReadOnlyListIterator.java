/*
 * Base for list iterators that reject changes: add and set throw UnsupportedOperationException,
 * and remove goes through rejectModification, which throws the same exception.
 */
package app.auth;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void rejectModification() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        rejectModification();
        // Never reached, since rejectModification always throws first.
        throw null;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
