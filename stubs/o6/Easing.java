package o6;

import chart.animation.Easings;

/** Stand-in for the chart library (not served on Maven Central): easing curves (LINEAR, EASE_IN_OUT). */
public class Easing extends Easings {
}
