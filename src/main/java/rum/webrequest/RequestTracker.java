/*
 * Gathers the timing, byte sizes and headers of one web request across a series of ConnectionEvent
 * callbacks, then reports them. handleEvent is called once per event. PRE_EXEC sets the start time
 * and estimates the request size and headers. POST_EXEC_OK and POST_EXEC_ERR copy sizes and
 * headers from the event back into the tracker and set the end time, and POST_EXEC_FINALIZE marks
 * completion. Data flows both ways: values learned from an earlier event are pushed into later
 * events at PRE_EXEC. reportEvent records a WebRequestSegment and registers a kind-0
 * CallbackAdapter that builds the RUM event from this tracker.
 */
package rum.webrequest;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.room.m_2;
import app.crash2.AgentState;
import app.crash2.CountdownTarget;
import app.crash2.Debug;
import app.crash2.EventRecorder;
import app.crash2.RequestTag;
import app.crash2.Segment;
import app.crash2.WebRequestSegment;
import logging.Logger;
import session.SessionInfo;

public final class RequestTracker {
    public static final String TAG;
    
    /**
     * May be null; when present it is counted down with responseInfo.parentId in reportEvent.
     */
    public final CountdownTarget target;
    /**
     * While null, reportEvent records nothing and skips the countdown.
     */
    public RequestTag responseInfo;
    /**
     * Both times come from timeSource.relativeTime(); a value of 0 or less means not yet set.
     */
    public long startTime;
    public long endTime;
    /**
     * -1 means unknown; only non-negative sizes are ever copied between the tracker and events.
     */
    public long requestBytes;
    public long responseBytes;
    public boolean completed;
    public String serverName;
    public TrackerState lastPhase;
    /**
     * Null until an event supplies them; once set, PRE_EXEC pushes them into each later event
     * instead of rebuilding them.
     */
    public Map<String, List<String>> requestHeaders;
    public Map<String, List<String>> responseHeaders;
    public m_2 listener;
    /**
     * Its startTime is added to this tracker's relative startTime to give the event's absolute
     * timestamp.
     */
    public final SessionInfo timeSource;

    static {
        boolean debugEnabled = Debug.enabled;
        TAG = "dtxCbWebReqTracker";
    }

    /**
     * Sizes start at -1 (unknown) and both times start at 0 (unset).
     */
    public RequestTracker(CountdownTarget callback, SessionInfo timeProvider) {
        this.requestBytes = -1;
        this.responseBytes = -1;
        this.requestHeaders = null;
        this.responseHeaders = null;
        this.listener = null;
        this.target = callback;
        this.timeSource = timeProvider;
    }

    /**
     * serverName is taken from the first event only. Each later event refines the shared state
     * according to its phase.
     */
    public final void handleEvent(ConnectionEvent event) {
        if (this.serverName == null) {
            this.serverName = event.getServerName();
        }

        if (Debug.enabled) {
            String s = event.getRequestMethod() + "/" + event.method + "/" + event.phase;
            Logger.debug(TAG, s);
        }

        ConnectionMethod method = event.method;
        switch (event.phase) {
            case PRE_EXEC:
                // Only the first PRE_EXEC sets the start time; later ones keep it.
                if (this.startTime <= 0) {
                    this.startTime = this.timeSource.relativeTime();
                }
                // A size learned from an earlier event wins over a fresh estimate.
                if (this.requestBytes >= 0)
                    event.requestSize = this.requestBytes;
                else if (event instanceof HttpConnectionEvent) {
                    HttpConnectionEvent event2 = (HttpConnectionEvent) event;
                    // Writing a body through getOutputStream means the connection adds an implicit
                    // Content-Type, so that header is counted below.
                    boolean hasData = (method == ConnectionMethod.getOutputStream);
                    HttpURLConnection connection = event2.connection;

                    if (event2.requestSize < 0) {
                        try {
                            // Request line: method, path and protocol version with separators
                            String requestMethod = connection.getRequestMethod();
                            String url = connection.getURL().getFile();
                            // Example: method GET with file "/a?b=1" gives 3 + 12 + 6 = 21 bytes
                            // before headers; an empty or null file counts as 1 byte instead.
                            long requestSize = requestMethod.length() + 12;
                            boolean isEmpty = (url == null) || url.length() < 1;

                            if (isEmpty) {
                                requestSize += 1;
                            } else {
                                requestSize += url.length();
                            }

                            Map<String, List<String>> requestProperties = connection.getRequestProperties();
                            // Adds the explicit headers' size plus 2 for the blank line that ends
                            // the header block.
                            requestSize += event2.headersSize(requestProperties);
                            requestSize += 2;  // Trailing \r\n

                            // Adding default headers
                            for (Map.Entry entry : HttpConnectionEvent.DEFAULT_HEADER_SIZES.entrySet()) {
                                if (!requestProperties.containsKey(entry.getKey()))
                                    requestSize += (long) 2 + (int) entry.getValue();
                            }

                            // Adding "Host: ..\r\n" or assuming one
                            if (!requestProperties.containsKey("Host")) {
                                // URI().getAuthority() can throw exception
                                requestSize += 6;   // "Host: "
                                // A null authority throws on length(), and toURI may throw; either
                                // failure lands in the catch. Example: an 11-character authority
                                // adds 6 + 11 + 2 = 19.
                                String auth = connection.getURL().toURI().getAuthority();
                                requestSize += auth.length();
                                requestSize += 2;   // "\r\n"
                            }

                            // adding implicit Content-Type header
                            if (hasData && !requestProperties.containsKey("Content-Type")) {
                                requestSize += HttpConnectionEvent.CONTENT_TYPE_HEADER_SIZE;
                            }
                            event2.requestSize = requestSize;
                        } catch(java.lang.Exception e) {
                            if (Debug.enabled) {
                                Logger.warn(HttpConnectionEvent.TAG, "can't calculate request size", e);
                            }
                            // Any failure leaves the size at -1 (unknown) rather than keeping a
                            // partial sum.
                            event2.requestSize = -1;
                        }
                    }
                }

                if (this.responseBytes >= 0)
                    event.responseSize = this.responseBytes;

                // Headers from an earlier event take precedence; otherwise they are rebuilt with
                // the same defaults, Host and Content-Type rules that the size estimate uses.
                if (this.requestHeaders != null)
                    event.requestHeaders = this.requestHeaders;
                else if (event instanceof HttpConnectionEvent) {
                    HttpConnectionEvent event2 = (HttpConnectionEvent) event;
                    boolean hasData = (method == ConnectionMethod.getOutputStream);
                    URLConnection connection = event2.connection;
                    try {
                        if (event2.trackRequestHeaders) {
                            // getRequestProperties throws IllegalStateException once the
                            // connection is open, leaving requestHeaders unset. A later failure,
                            // such as in toURI, leaves the partly filled map in place.
                            event2.requestHeaders = new HashMap<>(connection.getRequestProperties());
                            for (Map.Entry<String, List<String>> entry : HttpConnectionEvent.DEFAULT_HEADERS.entrySet()) {
                                if (!event2.requestHeaders.containsKey(entry.getKey())) {
                                    event2.requestHeaders.put(entry.getKey(), entry.getValue());
                                }
                            }
                            if (!event2.requestHeaders.containsKey("Host")) {
                                event2.requestHeaders.put("Host",
                                        Collections.singletonList(connection.getURL().toURI().getAuthority()));
                            }
                            if (hasData && !event2.requestHeaders.containsKey("Content-Type")) {
                                event2.requestHeaders.put("Content-Type",
                                        Collections.singletonList("application/x-www-form-urlencoded"));
                            }
                            Logger.info("dtxEventGeneration", "request headers tracked");
                        }
                    } catch (Exception e) {
                        Logger.error("dtxEventGeneration", "not possible to parse headers as connection is already established", e);
                    }
                }

                if (this.responseHeaders != null)
                    event.responseHeaders = this.responseHeaders;

                break;
            // An error copies every known size and header back, so a retry's PRE_EXEC can reuse
            // them.
            case POST_EXEC_ERR:
                if (event.requestSize >= 0) {
                    this.requestBytes = event.requestSize;
                }

                if (event.responseSize >= 0) {
                    this.responseBytes = event.responseSize;
                }

                if (event.responseHeaders != null) {
                    this.responseHeaders = event.responseHeaders;
                }

                if (event.requestHeaders != null) {
                    this.requestHeaders = event.requestHeaders;
                }

                // After an output-stream error with an end time already set, the end time is reset
                // to 0 and completed is left unchanged, so a later event sets it afresh. Every
                // other error completes the request now, overwriting any earlier end time.
                if (method == ConnectionMethod.getOutputStream && this.endTime > 0) {
                    this.endTime = 0;
                } else {
                    this.completed = true;
                    this.endTime = this.timeSource.relativeTime();
                }
                break;
            case POST_EXEC_OK:
                // The response is sized only for HTTP events that aren't output-stream calls: the
                // header fields' size plus 2 for the blank line. Any failure leaves -1.
                if (event instanceof HttpConnectionEvent && method != ConnectionMethod.getOutputStream) {
                    HttpConnectionEvent event2 = (HttpConnectionEvent) event;
                    if (event2.responseSize < 0) {
                        try {
                            event2.responseSize = event2.headersSize(event2.connection.getHeaderFields()) + 2;
                        } catch (java.lang.Exception e) {
                            if (Debug.enabled) {
                                Logger.warn(HttpConnectionEvent.TAG, "can't calculate request size", e);
                            }
                            event2.responseSize = -1;
                        }
                    }

                    URLConnection connection = event2.connection;
                    // Map.get returns null when the response has no Server-Timing header.
                    event2.parseServerTiming(connection.getHeaderFields().get("Server-Timing"));

                    try {
                        if (event2.trackResponseHeaders) {
                            event2.responseHeaders =
                                new HashMap<>(connection.getHeaderFields());
                            Iterator<String> keys = event2.responseHeaders.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                // HttpURLConnection maps the status line under a null key, so the
                                // null check is needed before contains. Header names containing
                                // "X-Android" are dropped.
                                if (key != null && key.contains("X-Android")) {
                                    keys.remove();
                                }
                            }
                            Logger.info("dtxEventGeneration", "response headers tracked");
                        }
                    } catch (Exception e) {
                        Logger.error("dtxEventGeneration", "response headers can not be received", e);
                    }
                }

                if (event.requestSize >= 0) {
                    this.requestBytes = event.requestSize;
                }

                if (event.responseSize >= 0) {
                    this.responseBytes = event.responseSize;
                }

                if (event.responseHeaders != null) {
                    this.responseHeaders = event.responseHeaders;
                }

                if (event.requestHeaders != null) {
                    this.requestHeaders = event.requestHeaders;
                }

                // A successful output-stream call only sets the end time, overwriting it each
                // time. Other calls take completed from the event and set the end time only if it
                // is still unset.
                if (method == ConnectionMethod.getOutputStream) {
                    this.endTime = this.timeSource.relativeTime();
                } else {
                    this.completed = event.completed;
                    if (this.endTime <= 0) {
                        this.endTime = this.timeSource.relativeTime();
                    }
                }
                break;
            case POST_EXEC_FINALIZE:
                // Marks both the event and the tracker complete, and keeps any end time already
                // recorded.
                event.completed = true;
                this.completed = true;
                if (this.endTime <= 0) {
                    this.endTime = this.timeSource.relativeTime();
                }
                break;
        }
    }

    /**
     * The segment and the RUM event generator are created only while capturing and with
     * responseInfo set. The countdown depends only on target and responseInfo, not on capturing.
     */
    public final void reportEvent(ConnectionEvent event) {
        if (Debug.enabled) {
            String info = (this.responseInfo != null) ? this.responseInfo.toString() : "none!";
            String message = String.format("WRE: sT=%d eT=%d server=%s tag=%s",
                    this.startTime, this.endTime, this.serverName, info);
            Logger.debug(TAG, message);
            message = String.format("WRE: desc=%s rc=%d msg=%s", event.getDescription(), event.responseCode, event.responseMessage);
            Logger.debug(TAG, message);
        }

        if (AgentState.isCapturing() && this.responseInfo != null) {
            Segment customEvent = new WebRequestSegment(this.responseInfo.parentId, this.responseInfo.sequenceNumber,
                    this.startTime, this.endTime,
                    event.responseCode, event.responseMessage, event.getDescription(),
                    event.requestSize, event.responseSize,
                    this.timeSource, this.responseInfo.threadId,
                    event.details, !this.timeSource.restricted);

            // The adapter holds references to this tracker and this event, not copies, so
            // generateEvent reads their fields as they are when it runs.
            EventRecorder.generators.register(this.timeSource, new CallbackAdapter(0, this, event));

            String tag = WebReqConstants.TAG;
            EventRecorder.record(customEvent, customEvent.sessionIndex);
        }

        if (this.target != null) {
            if (this.responseInfo != null) {
                this.target.countDown(this.responseInfo.parentId);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(this.completed).append("&&");
        sb.append(this.startTime).append("&&");
        sb.append(this.endTime).append("&&");
        sb.append(this.serverName).append("&&");

        if (this.responseInfo != null) {
            sb.append(this.responseInfo.toString()).append("&&");
        } else {
            sb.append("NA").append("&&");
        }

        if (this.target != null) {
            sb.append(this.target.getState().toString()).append("&&");
        } else {
            sb.append("NA").append("&&");
        }
        sb.append("NA");

        return sb.toString();
    }
}
