/*
 * Holds four shared fields whose meaning depends on the constructor used. The throwable
 * constructor stores a crash, its thread, a session and a timestamp for process, which serializes
 * the throwable to JSON, marks it as a fatal crash and hands it to the sink. The other constructor
 * stores an executor, a runnable, a delay and a time unit for b, which wraps the runnable with the
 * listener and schedules it. Each method casts the fields back to the types its matching
 * constructor stored, so it only works after that constructor.
 */
package app.crash2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import agent.dispatch.EventSink;
import app.listeners.EventUtils;
import app.logging.Logger;
import app.serialization.ThrowableSerializer;
import app.session.SessionInfo;

/**
 * Depending on the constructor used, either builds and sends a crash event for an uncaught
 * throwable, or schedules a runnable on an executor after a delay.
 */
public final class CrashEventTask implements EventCallback, com.google.firebase.concurrent.g_2.c_2 {
    /**
     * Payload holds the throwable or the executor, and context holds the session or the time unit.
     */
    public final Object payload;
    public final Object context;
    public final Runnable source;
    public final long timeMillis;

    @Override
    public final void process(EventSink sink) {

        Throwable ex = (Throwable) payload;
        Thread thread = (Thread) source;
        SessionInfo sessionInfo = (SessionInfo) context;
        long timeStamp = timeMillis;
        Object[] obj = new Object[]{ex, thread};

        JSONObject event = null;

        // On a JSONException the event is reset to null, so nothing is sent to the sink.
        try {
            event = ThrowableSerializer.toJson(ex);
            event.put("characteristics.has_crash", true);
            event.put("error.is_fatal", true);

            Logger.debug("dtxEventGeneration", "crash event: " + event);
        } catch (JSONException _ex) {
            Logger.debug("dtxEventGeneration", "crash event can't be generated");
            event = null;
        }

        if (event != null) {
            boolean synthetic = false;

            // The throwable and its thread travel as extra arguments beside the JSON event.
            sink.sendEvent(event, timeStamp, 0L, EventUtils.sessionParams(sessionInfo), synthetic, obj);
        }
    }

    @Override
    public final ScheduledFuture b(com.google.firebase.concurrent.g_2.a listener) {
        com.google.firebase.concurrent.f_2 executor = (com.google.firebase.concurrent.f_2) payload;
        TimeUnit unit = (TimeUnit) context;
        com.google.firebase.concurrent.d_2 task =
                new com.google.firebase.concurrent.d_2(0, executor, source, listener);
        // The timeMillis field serves as the delay here, measured in the stored unit rather than
        // in milliseconds.
        return executor.b.schedule(task, timeMillis, unit);
    }

    public CrashEventTask(Throwable ex, Thread thread, SessionInfo sessionInfo, long timeStamp) {
        payload = ex;
        source = thread;
        context = sessionInfo;
        timeMillis = timeStamp;
    }

    /**
     * Parameter names are swapped: context is the runnable kept in source, and instant is the time
     * unit.
     */
    public CrashEventTask(com.google.firebase.concurrent.f_2 ex, Runnable context, long timeStamp, TimeUnit instant) {
        payload = ex;
        source = context;
        timeMillis = timeStamp;
        this.context = instant;
    }

}
