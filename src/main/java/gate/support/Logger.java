/*
 * Sends log messages to android.util.Log by priority. The static initializer sets available by
 * forcing ApiCheck to load. If ApiCheck's reflective lookup of b fails, the resulting error is
 * caught and available is false, and assert-level messages then use Log.println instead of
 * Log.wtf. GateUtils reads available to trigger this initialization.
 */
package gate.support;

import android.annotation.TargetApi;
import android.util.Log;

public final class Logger {
    public static boolean available;

    static {
        try {
            // Reading the field runs ApiCheck's static lookup of Logger.b
            int flag = ApiCheck.flag;
            available = true;
        } catch (Throwable anyErr) {
            available = false;
        }
    }

    public static int println(int priority, String tag, String msg) {
        // Priorities below VERBOSE, and any priority not listed below, return -1 without logging.
        if (Log.VERBOSE > priority) {
            return -1;
        }
        switch (priority) {
            case Log.VERBOSE:
                return Log.v(tag, msg);
            case Log.DEBUG:
                return Log.d(tag, msg);
            case Log.INFO:
                return Log.i(tag, msg);
            case Log.WARN:
                return Log.w(tag, msg);
            case Log.ERROR:
                return Log.e(tag, msg);
            case Log.ASSERT:
                if ( available) {
                    int flag = ApiCheck.flag;
                    return Log.wtf(tag, msg);
                } else {
                    // 7 is the value of Log.ASSERT, so this still logs at assert level but
                    // bypasses Log.wtf.
                    return Log.println(7, tag, msg);
                }
            default:
                return -1;
        }
    }

    public static int b(String tag, String msg) {
        return Logger.println(Log.ASSERT, tag, msg);
    }

    @TargetApi(8)
    public static final class ApiCheck {
        public static final int flag;
        static {
            flag = 0;
            try {
                Logger.class.getMethod("b", String.class, String.class);
            } catch(Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
