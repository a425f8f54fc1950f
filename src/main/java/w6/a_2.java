package w6;

/**
 * Narrows b_2 to s6.BarEntry entries and adds int, flag and string-array accessors.
 */
public interface a_2 extends b_2<s6.BarEntry> {
    int N();

    int W();

    int b0();

    boolean g0();

    String[] i0();

    int m();

    void s();
}
