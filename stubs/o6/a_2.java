package o6;

import android.animation.ValueAnimator;
import android.view.View;

import chart.animation.ChartAnimation;

/** Stand-in for the chart library (not served on Maven Central): the chart animator, as the app names it in short form (field a = update listener). */
public class a_2 extends ChartAnimation {
    public final ValueAnimator.AnimatorUpdateListener a;

    public a_2(View chart) {
        super(chart);
        this.a = updateListener;
    }
}
