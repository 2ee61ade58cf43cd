/*
 * Moves broadcast handling off the main thread. Each onReceive posts the intent to a
 * HandlerThread, starting one when no looper is live, and subclasses process it in handleIntent on
 * that thread. After each intent a quit message is scheduled getDelayMillis later, replacing any
 * earlier one. The thread therefore quits only after a quiet period, and clearing looper makes the
 * next broadcast start a new thread.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

/**
 * Receiver that handles intents on its own worker thread and quits that thread once idle.
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
    private static final int MSG_PREPARE_QUIT = 101;
    private static final int MSG_HANDLE_INTENT = 102;

    /**
     * These fields are volatile because onReceive writes them on the main thread while the worker
     * clears looper.
     */
    public volatile WorkerHandler handler;
    public volatile Looper looper;

    public int getDelayMillis() {
        return 0;
    }

    public abstract String getThreadName();

    public abstract void handleIntent(Intent intent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only looper is reset on quit, never handler, so the looper check is what triggers a
        // fresh thread.
        if (looper == null || handler == null) {
            // A null or empty name from the subclass falls back to the default thread name.
            HandlerThread handlerThread = new HandlerThread(TextUtils.isEmpty(getThreadName()) ? "Loc-Safe-Receiver" : getThreadName());
            handlerThread.start();
            looper = handlerThread.getLooper();

            handler = new WorkerHandler(looper);
        }

        Message message = handler.obtainMessage();
        message.what = MSG_HANDLE_INTENT;
        message.obj = intent;
        handler.sendMessage(message);
    }

    public final class WorkerHandler extends Handler {
        public WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HANDLE_INTENT: {
                    handleIntent((Intent) msg.obj);

                    // Dropping the pending quit first means a burst of intents keeps the thread
                    // alive until the delay passes after the last one. A delay of zero or less
                    // quits as soon as the queue reaches that message.
                    removeMessages(MSG_PREPARE_QUIT);
                    sendEmptyMessageDelayed(MSG_PREPARE_QUIT, getDelayMillis() > 0 ? getDelayMillis() : 0);
                    break;
                }


                case MSG_PREPARE_QUIT: {
                    if (SafeBroadcastReceiver.this.looper != null) {
                        // quitSafely lets messages already due finish before the loop stops.
                        SafeBroadcastReceiver.this.looper.quitSafely();
                        SafeBroadcastReceiver.this.looper = null;
                    }
                    break;
                }


                default: {
                    break;
                }

            }
        }
    }

}
