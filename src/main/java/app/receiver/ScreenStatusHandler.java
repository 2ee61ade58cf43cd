/*
 * Handles message code 1005 by running ScreenStatusMonitor.checkScreenState and flushing
 * AppLogger. Any other or null message is logged as an error.
 */
package app.receiver;

import android.os.Handler;
import android.os.Message;

import logging.AppLogger;

public final class ScreenStatusHandler extends Handler {


    @Override
    public final void handleMessage(Message message) {
        if (null != message && message.what == 1005) {
            ScreenStatusMonitor.checkScreenState();
            AppLogger.flush();
        } else {
            AppLogger.error("ScreenStatusBroadcastReceiver", "message error");
        }
    }
}
