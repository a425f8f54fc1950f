package w6;

/**
 * Adds two int accessors on top of e_2.
 */
public interface c_2 extends e_2<s6.i_2> {
    int j0();

    int t0();
}
