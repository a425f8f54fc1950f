package w6;

/**
 * Narrows b_2 to s6.c_2 entries and adds int, flag and string-array accessors.
 */
public interface a_2 extends b_2<s6.c_2> {
    int N();

    int W();

    int b0();

    boolean g0();

    String[] i0();

    int m();

    void s();
}
