/*
 * Holds the receiver and the allowed-name set that the EventNameListener it registers on
 * construction reads.
 */
package analytics;

import java.util.HashSet;

import connector.AnalyticsConnector;
import measurement.MeasurementApi;
import reporting.AnalyticsMessageReceiver;

public final class EventSubscription {
    public final AnalyticsConnector.MessageListener eventSink;
    public final HashSet allowedEvents;

    public EventSubscription(MeasurementApi measurementApi, AnalyticsMessageReceiver receiver) {
        this.eventSink = receiver;
        measurementApi.registerListener(new EventNameListener(this));
        // The set starts empty, so the listener forwards nothing until names are added.
        this.allowedEvents = new HashSet<>();
    }
}
