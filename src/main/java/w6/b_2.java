package w6;

import s6.i_2;

/**
 * Adds one int accessor to d and keeps its entry type.
 */
public interface b_2<T extends i_2> extends d<T> {
    int k0();
}
