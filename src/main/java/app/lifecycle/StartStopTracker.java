package app.lifecycle;

/**
 * Whether its owner is between ON_START and ON_STOP; StartStopObserver keeps the flag in step.
 */
public final class StartStopTracker {
    public boolean isStarted;
}
