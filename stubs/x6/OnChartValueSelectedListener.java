package x6;

/** Stand-in for the chart library (not served on Maven Central): told when a tap picks an entry (a1) or nothing (F0). */
public interface OnChartValueSelectedListener {
    void a1(s6.Entry entry);

    void F0();
}
