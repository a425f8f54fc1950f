package s6;

import java.util.List;

/** Stand-in for the chart library (not served on Maven Central): the slices of a pie, as w6.IPieDataSet has them. */
public class PieDataSet extends DataSet<PieEntry> implements w6.IPieDataSet {
    public float sliceSpace;
    public float selectionShift = z6.Utils.convertDpToPixel(12f);

    public PieDataSet(List<PieEntry> entries) {
        super(entries, "");
    }

    @Override
    public void D() {
        calcMinMax();
    }

    /** value line colour */
    @Override
    public int getValueLineColor() {
        return 0xFF000000;
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    @Override
    public float getSelectionShift() {
        return selectionShift;
    }

    /** x value position: inside the slice */
    @Override
    public int getXValuePosition() {
        return 0;
    }

    /** whether the slice colour is the value line colour */
    @Override
    public boolean isUsingSliceColorAsValueLineColor() {
        return false;
    }

    /** value line offset percent */
    @Override
    public float getValueLinePart1OffsetPercentage() {
        return 75f;
    }

    @Override
    public void a0() {
        calcMinMax();
    }

    /** value line first part length */
    @Override
    public float getValueLinePart1Length() {
        return 0.3f;
    }

    @Override
    public void e() {
        calcMinMax();
    }

    /** value line second part length */
    @Override
    public float getValueLinePart2Length() {
        return 0.4f;
    }

    /** y value position: inside the slice */
    @Override
    public int getYValuePosition() {
        return 0;
    }
}
