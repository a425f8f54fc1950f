package o6;

import android.animation.TimeInterpolator;

import chart.animation.Easings;

/** Stand-in for the chart library (not served on Maven Central): easing curves in short form (a = linear, b = ease in/out). */
public class Easing extends Easings {
    public static final TimeInterpolator a = LINEAR;
    public static final TimeInterpolator b = EASE_IN_OUT;
}
