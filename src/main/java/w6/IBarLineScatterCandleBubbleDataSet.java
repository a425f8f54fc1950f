package w6;

import s6.Entry;

/**
 * Adds one int accessor to IDataSet and keeps its entry type.
 */
public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
