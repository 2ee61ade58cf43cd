package com.obsalio.nmhms

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.obsalio.Obsalio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A service that extends HmsMessageService to receive
 * messages and to be notified of new tokens.
 */
class NMHuaweiService : HmsMessageService() {

    /**
     * Called when a push message is received; forwards it to Obsalio.
     *
     * @param message  push message that was received
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // The handler returns before the forward finishes; the work runs on the IO dispatcher in a
        // new scope that nothing cancels.
        CoroutineScope(Dispatchers.IO).launch {
            Obsalio.onObsalioPushMessageReceived(message)
        }
    }

    /**
     * Called when a new push token is assigned; forwards it to Obsalio.
     *
     * @param token New token that was assigned
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Forwarding runs off the main thread on the IO dispatcher, so this callback returns at
        // once.
        CoroutineScope(Dispatchers.IO).launch {
            Obsalio.onObsalioNewToken(token)
        }
    }
}
