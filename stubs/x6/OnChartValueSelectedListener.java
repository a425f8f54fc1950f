package x6;

/** Stand-in for the chart library (not served on Maven Central): told when a tap picks an entry (onValueSelected) or nothing (onNothingSelected). */
public interface OnChartValueSelectedListener {
    void onValueSelected(s6.Entry entry);

    void onNothingSelected();
}
