package w6;

import s6.PieEntry;

/**
 * Fixes IDataSet's entry type to s6.PieEntry and adds further accessors.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {
    void D();

    int H();

    float K();

    float L();

    int Q();

    boolean U();

    float X();

    void a0();

    float d0();

    void e();

    float f0();

    int u0();
}
