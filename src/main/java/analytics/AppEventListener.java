/*
 * Forwards measurement events to the subscription's receiver as message code 3. It drops any event
 * whose origin is null or "crash", or whose name is in the reserved set. Each forwarded bundle
 * carries the name, the timestamp and the original params.
 */
package analytics;

import android.os.Bundle;

import measurement.MeasurementApi;
import reporting.AnalyticsMessageReceiver;

public final class AppEventListener implements MeasurementApi.OnEventListener {
    public final AppEventSubscription subscription;

    public AppEventListener(AppEventSubscription appEventSubscription) {
        this.subscription = appEventSubscription;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        if (origin == null || origin.equals("crash") || ReservedEvents.names.contains(name)) {
            return;
        }
        Bundle message = new Bundle();
        message.putString("name", name);
        message.putLong("timestampInMillis", timestamp);
        message.putBundle("params", params);
        ((AnalyticsMessageReceiver) this.subscription.sink).onMessage(3, message);
    }
}
