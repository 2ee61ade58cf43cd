/*
 * Delivers message codes to MessengerService through a bound Messenger, queuing them until a
 * connection exists. send adds the code to the pending list and either flushes at once or starts a
 * bind. The connection callback stores the Messenger, marks the binding bound and flushes the
 * queue. Flushing sends each queued code, clears the queue, then disables the service component if
 * it is enabled. contextRef must be set before send for a bind to start.
 */
package messenger

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.dynatrace.android.norlavo.core.executor.services.MessengerService
import app.recording.ReplayLog
import java.lang.ref.WeakReference

internal class ServiceBinding {

    var bound = false
    private var messenger: Messenger? = null

    val connection: ServiceConnection = MessengerConnection()
    var contextRef: WeakReference<Context>? = null
    private val pendingMessages: MutableList<MessageCode> = ArrayList()

    private inner class MessengerConnection : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            messenger = Messenger(service)
            bound = true
            sendPendingMessages()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            messenger = null
            bound = false
        }
    }


    /**
     * Queues the code and sends it once bound: the first send binds to MessengerService in the app's process.
     */
    fun send(code: MessageCode) {
        pendingMessages.add(code)
        if (bound) {
            sendPendingMessages()
        } else {
            // Without a live context in contextRef, the code just stays queued and no bind starts.
            contextRef?.get()?.let { it.bindService(Intent(it, MessengerService::class.java), connection, Context.BIND_AUTO_CREATE) }
        }
    }

    fun sendPendingMessages() {
        for (code in pendingMessages) {
            // The code becomes the message's what field with both arguments zero; when messenger
            // is null the send is skipped, but the code is still removed by the clear below.
            val msg: Message = Message.obtain(null, code.code, 0, 0)
            try {
                ReplayLog.debug("MessengerClient sending message code: " + code.code)
                messenger?.send(msg)
            } catch (e: RemoteException) {
                // A RemoteException is logged only when it carries a message, and the loop goes on
                // sending the remaining codes.
                val errorMessage = e.localizedMessage
                if (errorMessage != null) {
                    ReplayLog.error("MessengerClient send error: $errorMessage")
                }
            }
        }
        pendingMessages.clear()
        contextRef?.get()?.let { context ->
            ComponentName(context, MessengerService::class.java).run {
                if (context.packageManager.getComponentEnabledSetting(this)
                    == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                ) {
                    context.packageManager.setComponentEnabledSetting(
                        ComponentName(context, MessengerService::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
            }
        }
    }


}
