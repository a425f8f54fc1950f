/*
 * Implements five callback interfaces in one class. kind picks a branch inside getStatusName and
 * runTask, while applyTo, onResult and then ignore it and always cast first and second to one
 * fixed pair of types. getStatusName either chains CameraX initialization onto CameraRuntime's
 * init future or stores the completer for a caller. runTask loads events or records dropped-event
 * counts, onResult forwards an event to two listeners, and then records the outcome of a remote
 * config fetch. A kind paired with mismatched first and second objects throws ClassCastException.
 */
package camera3;

import android.content.Context;
import android.graphics.Rect;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.auth.DisplayUtils;
import concurrent.FutureAdapter;
import eventmetrics.DroppedEvent;
import events.Event;
import events.EventHub;
import eventstore.EventStore;
import futurechain.FutureCallbacks;
import futurechain.FutureChain;
import guard.Guard;
import imaging.CameraRuntime;
import imaging.FrameAnalysis;
import imaging.ImageProxy;
import imaging.InitCallback;
import imaging.InitTask;
import transport.EventContext;

/**
 * Shared callback; {@code kind} selects which of the implemented behaviours runs.
 */
public final class SwitchCallback implements FutureAdapter.Resolver, FrameAnalysis.Analyzer, Guard.Work, EventHub.Listener, Continuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void applyTo(ImageProxy imageProxy) {
        FrameAnalysis first = (FrameAnalysis) this.first;
        FrameAnalysis.Analyzer second = (FrameAnalysis.Analyzer) this.second;
        FrameAnalysis.Defaults sentinel = FrameAnalysis.DEFAULTS;
        Rect cropRect = first.cropRect;
        // The crop rect is applied only when FrameAnalysis has one, and the second analyzer runs
        // either way.
        if (cropRect != null) {
            imageProxy.setCropRect(cropRect);
        }
        second.applyTo(imageProxy);
    }

    @Override
    public final String getStatusName(FutureAdapter.Completer completer) {
        switch (kind) {
            case 1: {
                CameraRuntime first = (CameraRuntime) this.first;
                Context second = (Context) this.second;
                // Holding initLock keeps the chain on initFuture from interleaving with other code
                // that takes the same lock.
                synchronized (CameraRuntime.initLock) {
                    FutureCallbacks.addCallback(FutureChain.from(CameraRuntime.initFuture).transformAsync(new InitTask(0, first, second), DisplayUtils.getExecutor()), new InitCallback(first, completer), DisplayUtils.getExecutor());
                    return "CameraX-initialize";
                }
            }
            default: {
                AtomicReference first = (AtomicReference) this.first;
                String second = (String) this.second;
                // Hands the completer out through the reference so the caller can resolve it
                // later; the returned name is second plus -status, for example queue gives
                // queue-status.
                first.set(completer);
                return second + "-status";
            }
        }
    }

    @Override
    public final Object runTask() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 4: {
                EventStore firebaseuidauthHandler = (EventStore) first;
                EventContext response = (EventContext) second;
                return firebaseuidauthHandler.reader.loadEvents(response);
            }
            default: {
                EventStore firebaseuidauthHandler = (EventStore) first;
                Map throttledDetails = (Map) second;
                firebaseuidauthHandler.getClass();

                for (Map.Entry entry : (Set<Map.Entry>) throttledDetails.entrySet()) {
                    // Each map entry is a detail string and an Integer count widened to long; an
                    // entry ("parse", 3) records three dropped events with reason INVALID_PAYLOD,
                    // and an empty map records nothing.
                    long count = ((Integer) entry.getValue()).intValue();
                    DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
                    String detail = (String) entry.getKey();
                    firebaseuidauthHandler.metrics.recordDropped(count, reason, detail);
                }
                return null;
            }
        }
    }

    @Override
    public final void onResult(Event logEvent) {
        EventHub.Listener first = (EventHub.Listener) this.first;
        EventHub.Listener second = (EventHub.Listener) this.second;
        // Listeners are called in order, first before second; an exception from the first stops
        // the second from running.
        first.onResult(logEvent);
        second.onResult(logEvent);
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 remoteConfigFetchHandler = (com.google.firebase.remoteconfig.internal.b_2) first;
        Date fetchTime = (Date) second;
        int[] backoffTable = com.google.firebase.remoteconfig.internal.b_2.j;
        remoteConfigFetchHandler.getClass();
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c_2 fetchedConfigsCache = remoteConfigFetchHandler.g;
            synchronized (fetchedConfigsCache.b) {
                // On success writes last_fetch_status as -1 and the fetch time in milliseconds,
                // while holding the monitor of field b.
                fetchedConfigsCache.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception changes nothing; throttled failures and other
            // failures call different methods on field g.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    remoteConfigFetchHandler.g.g();
                } else {
                    remoteConfigFetchHandler.g.f();
                }
            }
        }
        return task;
    }
}
