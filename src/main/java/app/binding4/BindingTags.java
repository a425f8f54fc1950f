/*
 * Assigning 0 in the static block keeps DEFAULT_VALUE from being a compile-time constant.
 */
package app.binding4;

import android.util.SparseArray;

public final class BindingTags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new SparseArray<>();
    }
}
