package w6;

import android.graphics.DashPathEffect;

import s6.Entry;

/**
 * Adds a DashPathEffect accessor, two flags and a float to IBarLineScatterCandleBubbleDataSet.
 */
public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IBarLineScatterCandleBubbleDataSet<T> {
    DashPathEffect S();

    boolean q0();

    boolean s0();

    float u();
}
