package w6;

import s6.PieEntry;

/**
 * Fixes IDataSet's entry type to s6.PieEntry and adds further accessors.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {
    void D();

    int getValueLineColor();

    float getSliceSpace();

    float getSelectionShift();

    int getXValuePosition();

    boolean isUsingSliceColorAsValueLineColor();

    float getValueLinePart1OffsetPercentage();

    void a0();

    float getValueLinePart1Length();

    void e();

    float getValueLinePart2Length();

    int getYValuePosition();
}
