/*
 * Forwards only events whose name is in the subscription's allowed set, sending the name as
 * message code 2 under the key "events".
 */
package analytics;

import android.os.Bundle;

import java.util.HashSet;

import commons.Preconditions;
import eventnames.EventNameMap;
import measurement.MeasurementApi;
import reporting.AnalyticsMessageReceiver;

public final class EventNameListener implements MeasurementApi.OnEventListener {
    public final EventSubscription subscription;

    public EventNameListener(EventSubscription eventSubscription) {
        this.subscription = eventSubscription;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        if (this.subscription.allowedEvents.contains(name)) {
            Bundle message = new Bundle();
            HashSet reservedNames = ReservedEvents.names;
            // Translates the name through the parallel source and target name tables; a null
            // result means no mapping, so the original name is sent unchanged.
            String mappedName = Preconditions.mapName(name, EventNameMap.sourceNames, EventNameMap.targetNames);
            message.putString("events", mappedName != null ? mappedName : name);
            ((AnalyticsMessageReceiver) this.subscription.eventSink).onMessage(2, message);
        }
    }
}
