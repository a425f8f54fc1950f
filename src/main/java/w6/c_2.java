package w6;

/**
 * Adds two int accessors on top of e_2.
 */
public interface c_2 extends e_2<s6.Entry> {
    int j0();

    int t0();
}
