package chart.animation;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/** Stand-in for the chart library (not served on Maven Central): the easing curves the app names. */
public class Easings {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator EASE_IN_OUT = new AccelerateDecelerateInterpolator();
}
