// Stand-in: the immutable list of the ML Kit internals that the library copy in app/auth names
// (AuthRequest, EntryCollection): a fixed list that copies itself into an array.
package app.auth;

import java.util.AbstractList;

public abstract class FixedList<E> extends AbstractList<E> {
    public int copyInto(Object[] array) {
        int i = 0;
        for (E e : this) {
            array[i++] = e;
        }
        return i;
    }
}
