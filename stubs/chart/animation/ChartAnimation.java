package chart.animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for the chart library (not served on Maven Central): the animation phases a chart
 * multiplies its drawn values by. ObjectAnimator drives phaseX/phaseY; updateListener redraws.
 */
public class ChartAnimation {
    public final ValueAnimator.AnimatorUpdateListener updateListener;
    public float phaseX = 1f;
    public float phaseY = 1f;

    public ChartAnimation(View chart) {
        this.updateListener = animation -> chart.postInvalidate();
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phase) {
        phaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = Math.max(0f, Math.min(1f, phase));
    }
}
