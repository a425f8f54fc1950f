package w6;

import s6.Entry;

/**
 * Adds one int accessor to d and keeps its entry type.
 */
public interface b_2<T extends Entry> extends d<T> {
    int k0();
}
