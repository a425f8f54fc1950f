/*
 * Keeps a StartStopTracker's isStarted flag in step with a lifecycle: ON_START sets it to true,
 * ON_STOP sets it to false, and every other event leaves it unchanged.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    public final StartStopTracker owner;

    /**
     * The tracker passed in here is the only object this observer ever writes to.
     */
    public StartStopObserver(StartStopTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        StartStopTracker owner = this.owner;
        // Track whether the owner is between ON_START and ON_STOP
        if (event == Lifecycle.Event.ON_START) {
            owner.isStarted = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            owner.isStarted = false;
        }
    }
}
