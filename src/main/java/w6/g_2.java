package w6;

import android.graphics.drawable.Drawable;

import s6.n_2;

/**
 * Fixes ILineScatterCandleRadarDataSet's entry type to s6.n_2; z returns a Drawable.
 */
public interface g_2 extends ILineScatterCandleRadarDataSet<n_2> {
    boolean G();

    float a();

    int c();

    int d();

    float f();

    int g();

    int h();

    int k();

    float l();

    boolean p();

    float w();

    Drawable z();
}
