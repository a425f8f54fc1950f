/*
 * Exposes a backing map's value array to an indexed iterator, so visiting index i yields the value
 * in slot i.
 */
package app.auth;

import app.auth.z_2;

public final class ArrayElementView extends IndexedIterator {
    public final z_2 array;

    public ArrayElementView(z_2 arrayMap) {
        super(arrayMap);
        this.array = arrayMap;
    }

    @Override
    public final Object get(int i) {
        Object[] values = this.array.d;
        // Fails with a NullPointerException if the value array has not been allocated.
        values.getClass();
        return values[i];
    }
}
