/*
 * Holds one process-wide, thread-safe map of untyped entries behind a static field.
 */
package app.credential;

import java.util.concurrent.ConcurrentHashMap;

public final class ResultCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}
