package w6;

/**
 * Narrows IBarLineScatterCandleBubbleDataSet to s6.BarEntry entries and adds int, flag and string-array accessors.
 */
public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<s6.BarEntry> {
    int N();

    int W();

    int b0();

    boolean g0();

    String[] i0();

    int m();

    void s();
}
