package s6;

/** Stand-in for the chart library (not served on Maven Central): bar data (barWidth in x units). */
public class BarData extends BarLineScatterCandleBubbleData {
    public float barWidth = 0.85f;

    public BarData(w6.IBarDataSet... sets) {
        for (w6.IBarDataSet set : sets) {
            dataSets.add(set);
        }
        recalculate();
    }

    @Override
    public w6.IBarDataSet getDataSetByIndex(int index) {
        return (w6.IBarDataSet) super.getDataSetByIndex(index);
    }
}
