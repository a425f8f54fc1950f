package o6;

import android.animation.ValueAnimator;
import android.view.View;

import chart.animation.ChartAnimation;

/** Stand-in for the chart library (not served on Maven Central): the chart animator, as the app names it in short form (field a = update listener). */
public class ChartAnimator extends ChartAnimation {
    public final ValueAnimator.AnimatorUpdateListener a;

    public ChartAnimator(View chart) {
        super(chart);
        this.a = updateListener;
    }
}
