package w6;

/**
 * Adds two int accessors on top of ILineScatterCandleRadarDataSet.
 */
public interface c_2 extends ILineScatterCandleRadarDataSet<s6.Entry> {
    int j0();

    int t0();
}
