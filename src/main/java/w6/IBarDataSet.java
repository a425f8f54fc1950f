package w6;

/**
 * Narrows IBarLineScatterCandleBubbleDataSet to s6.BarEntry entries and adds int, flag and string-array accessors.
 */
public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<s6.BarEntry> {
    int getBarBorderColor();

    int getHighLightAlpha();

    int getBarShadowColor();

    boolean isStacked();

    String[] getStackLabels();

    int getStackSize();

    void s();
}
