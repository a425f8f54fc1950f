package chart.data;

import java.util.ArrayList;

/** Stand-in for the chart library (not served on Maven Central): pie slices with the settings the app names in full. */
public class PieSliceDataSet extends s6.PieDataSet {
    public ArrayList<Integer> colors;
    public boolean drawValues = true;
    public int labelPosition;
    public float linePartOffsetPercent;
    public float lineFirstPartLength;
    public float lineSecondPartLength;
    public float lineWidth;
    public int lineColor;

    public PieSliceDataSet(ArrayList entries) {
        super(entries);
        colors = new ArrayList<>(a);
        a = colors;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public int getValueLineColor() {
        return lineColor;
    }
}
