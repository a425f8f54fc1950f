package o6;

import android.view.View;

import chart.animation.ChartAnimation;

/** Stand-in for the chart library (not served on Maven Central): the chart animator. */
public class ChartAnimator extends ChartAnimation {
    public ChartAnimator(View chart) {
        super(chart);
    }
}
