/*
 * Stores the receiver as its sink, then registers an AppEventListener bound to itself, so the
 * listener's cast of the sink to AnalyticsMessageReceiver holds.
 */
package analytics;

import connector.AnalyticsConnector;
import measurement.MeasurementApi;
import reporting.AnalyticsMessageReceiver;

public final class AppEventSubscription {
    public final AnalyticsConnector.MessageListener sink;

    public AppEventSubscription(MeasurementApi measurementApi, AnalyticsMessageReceiver receiver) {
        this.sink = receiver;
        measurementApi.registerListener(new AppEventListener(this));
    }
}
