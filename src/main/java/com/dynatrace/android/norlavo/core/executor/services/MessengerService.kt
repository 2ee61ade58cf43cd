/*
 * Exposes a Messenger whose handler runs on the main looper and calls stop(false) on the recorder
 * from NorlaVoCore.appInitializer when a STOP_SESSION message arrives; every other message code is
 * passed to the base Handler.
 */
package com.dynatrace.android.norlavo.core.executor.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.session2.SessionRecorder
import app.session2.SessionRecorderImpl
import app.session2.NorlaVoCore
import messenger.MessageCode

class MessengerService : Service() {

    /**
     * Each bind creates a new Messenger and handler.
     */
    override fun onBind(intent: Intent): IBinder =
        Messenger(MessengerHandler(NorlaVoCore.appInitializer)).binder

    class MessengerHandler(lifecycleHandler: SessionRecorderImpl) :
        Handler(Looper.getMainLooper()) {

        val lifecycleHandler: SessionRecorder = lifecycleHandler

        override fun handleMessage(msg: Message) {
            if (msg.what == MessageCode.STOP_SESSION.code) {
                lifecycleHandler.stop(false)
            } else {
                super.handleMessage(msg)
            }
        }
    }
}
