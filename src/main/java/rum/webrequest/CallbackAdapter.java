/*
 * Groups several unrelated callbacks into one class that carries a kind tag and two untyped
 * payloads, first and second, whose meaning depends on which interface method is called.
 * generateEvent takes a RequestTracker and its ConnectionEvent and builds a JSON web-request event
 * from them. It hands that event to an EventSink unless the session's data-collection settings
 * forbid it. The other methods cast the two payloads and forward to them: apply and then delegate,
 * execute reports a count per map entry, and dispatch passes one bus event to two listeners.
 */
package rum.webrequest;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.r_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.z_2;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import agent.dispatch.EventSink;
import app.crash2.EventType;
import app.crash2.RumEvents;
import app.crash2.UrlUtils;
import bus.BusEvent;
import bus.EventBus;
import common.SessionMapper;
import guard.LockGuard;
import logging.Logger;
import metrics.DroppedEvent;
import rum.RequestEventBuilder;
import session.SessionInfo;
import settings.DataCollectionSettings;

/**
 * Each instance only works for the interface method that matches how it was built; the casts in
 * every method throw ClassCastException if first or second hold other types.
 */
public final class CallbackAdapter implements RumEvents.EventCallback, LockGuard.Section, r_2.a_2, EventBus.Listener, Continuation {
    /**
     * Only then() reads this: 4 selects the key-removal branch, and any other value falls through
     * to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns without sending when WEB_REQUEST collection is disallowed or no JSON could be built.
     * Otherwise the event's timestamp is the session start plus the tracker's relative start, and
     * its duration is end minus start.
     */
    @Override 
    public final void generateEvent(EventSink ev) {
        RequestTracker requestTracker = (RequestTracker) this.first;
        ConnectionEvent httpEvent = (ConnectionEvent) this.second;

        SessionInfo sessionInfo = requestTracker.timeSource;
        DataCollectionSettings dataCollectionSettings = sessionInfo.dataCollection;
        EventType dataCollectionType = EventType.WEB_REQUEST;
        if (!dataCollectionSettings.isAllowed(dataCollectionType)) {
            Logger.info("dtxEventGeneration",
                "auto web request event shouldn't be collected, because of data collection level: "
                    + dataCollectionType);
            return;
        }

        httpEvent.prepare();

        String url = httpEvent.getUrl().toString();
        // Only the sanitized URL goes into the event; the raw URL is used only in the failure log
        // below.
        UrlUtils.Result initialReferrerResult = UrlUtils.sanitize(url);

        JSONObject rumRequestEvent = null;
        RequestEventBuilder rumRequest = new RequestEventBuilder();
        rumRequest.url = initialReferrerResult.url;
        rumRequest.serverTimings = httpEvent.serverTimings;
        rumRequest.networkProtocolName = httpEvent.getUrl().getProtocol();
        rumRequest.requestMethod = httpEvent.getRequestMethod();
        rumRequest.statusCode = httpEvent.responseCode;
        rumRequest.statusMessage = httpEvent.responseMessage;
        rumRequest.requestHeaders = requestTracker.requestHeaders;
        rumRequest.responseHeaders = requestTracker.responseHeaders;
        rumRequest.listener = requestTracker.listener;

        // A null sanitized URL or a missing or empty protocol leaves rumRequestEvent null, so the
        // event is dropped by the check further down.
        if (rumRequest.url == null || rumRequest.networkProtocolName == null || rumRequest.networkProtocolName.isEmpty()) {
            Logger.info("dtxEventGeneration",
                "auto generateRumRequestEvent failed for, url: " +
                    rumRequest.url +
                    ", networkProtocolName: " +
                    rumRequest.networkProtocolName);
        } else {
            try {
                // The has_request flag and url.full are put first and the builder appends the
                // rest; a JSONException leaves rumRequestEvent null.
                JSONObject parentAttributes = new JSONObject();
                parentAttributes.put("characteristics.has_request", true);
                parentAttributes.put("url.full", rumRequest.url);
                rumRequest.appendTo(parentAttributes);
                rumRequestEvent = parentAttributes;
            } catch (JSONException e) {
                Logger.info("dtxEventGeneration", "auto generateRumRequestEvent failed with exception");
            }
        }

        // Logged even when building failed, in which case the text ends in null.
        Logger.info("dtxEventGeneration", "auto web request event is generated: " + rumRequestEvent);

        if (rumRequestEvent == null) {
            Logger.info("dtxEventGeneration", "invalid RUM Request event for url " + httpEvent.getUrl().toString());
            return;
        }

        long endTime = requestTracker.endTime;
        long startTime = requestTracker.startTime;
        // Example: session start 1,000,000 and tracker start 250 give timestamp 1,000,250; an end
        // of 400 gives duration 150.
        long timestamp = sessionInfo.startTime + startTime;
        long duration = endTime - startTime;
        ev.sendEvent(rumRequestEvent, timestamp, duration, SessionMapper.map(sessionInfo), false, httpEvent.getSpanId());
    }

    /**
     * Passes both stored payloads plus the incoming database to static h and returns its result
     * unchanged.
     */
    @Override
    public final Object apply(Object input) {
        return r_2.h((r_2) this.first, (com.google.android.datatransport.runtime.m_2) this.second, (SQLiteDatabase) input);
    }

    /**
     * Each key must be a String and each value an Integer; a null value throws when unboxed. Every
     * count is reported with reason INVALID_PAYLOD and the entry's key, and the method always
     * returns null.
     */
    @Override
    public final Object execute() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.k_2 uploader =
                (com.google.android.datatransport.runtime.scheduling.jobscheduling.k_2) this.first;
        Map map = (Map) this.second;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.i.e((long) ((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    /**
     * The first listener gets the event before the second; if the first throws, the second is
     * never called.
     */
    @Override
    public final void dispatch(BusEvent event) {
        ((EventBus.Listener) this.first).dispatch(event);
        ((EventBus.Listener) this.second).dispatch(event);
    }

    /**
     * Kind 4 removes the key and passes the same task through. Any other kind delegates with 0L,
     * the task and the map, and returns whatever that call returns.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 4:
                z_2 requests = (z_2) this.first;
                String key = (String) this.second;
                // Removal holds the monitor of the requests object, so it is serialized with any
                // other code that synchronizes on that object.
                synchronized (requests) {
                    requests.b.remove(key);
                }
                return task;
            default:
                com.google.firebase.remoteconfig.internal.i_2 handler = (com.google.firebase.remoteconfig.internal.i_2) this.first;
                Map map = (Map) this.second;
                int[] intervals = com.google.firebase.remoteconfig.internal.i_2.k;
                return handler.b(0L, task, map);
        }
    }
}
