package w6;

import android.graphics.DashPathEffect;

import s6.Entry;

/**
 * Adds a DashPathEffect accessor, two flags and a float to b_2.
 */
public interface e_2<T extends Entry> extends b_2<T> {
    DashPathEffect S();

    boolean q0();

    boolean s0();

    float u();
}
