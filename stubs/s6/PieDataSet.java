package s6;

import java.util.List;

/** Stand-in for the chart library (not served on Maven Central): the slices of a pie, in the short form of w6.IPieDataSet (K slice space, L selection shift). */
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
    public int H() {
        return 0xFF000000;
    }

    @Override
    public float K() {
        return sliceSpace;
    }

    @Override
    public float L() {
        return selectionShift;
    }

    /** x value position: inside the slice */
    @Override
    public int Q() {
        return 0;
    }

    /** whether the slice colour is the value line colour */
    @Override
    public boolean U() {
        return false;
    }

    /** value line offset percent */
    @Override
    public float X() {
        return 75f;
    }

    @Override
    public void a0() {
        calcMinMax();
    }

    /** value line first part length */
    @Override
    public float d0() {
        return 0.3f;
    }

    @Override
    public void e() {
        calcMinMax();
    }

    /** value line second part length */
    @Override
    public float f0() {
        return 0.4f;
    }

    /** y value position: inside the slice */
    @Override
    public int u0() {
        return 0;
    }
}
