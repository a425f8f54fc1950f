package w6;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import s6.Entry;

/**
 * T is the entry type that F and r0 return and q accepts, so a subtype that fixes T narrows all
 * three.
 */
public interface IDataSet<T extends Entry> {
    float A();

    t6.ValueFormatter B();

    void C(t6.ValueFormatter value);

    float E();

    T F(int index);

    float I();

    int J(int index);

    Typeface M();

    boolean O();

    void P();

    int R(int index);

    void T(float value);

    List<Integer> V();

    void Y(float first, float second);

    ArrayList Z(float value);

    int b();

    void c0();

    float e0();

    boolean h0();

    float i();

    boolean isVisible();

    float j();

    r6.YAxis.AxisDependency l0();

    int m0();

    void n();

    z6.MPPointF n0();

    Entry o(float first, float second);

    int o0();

    boolean p0();

    int q(T entry);

    boolean r();

    T r0(float first, float second);

    String t();

    float v();

    void x();

    void y(int value);
}
