package activity.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.replay.LazySessionComponent
import app.replay.NavigationTracker
import app.replay.SessionComponent

/**
 * Holds the filter and receiver for system intents that indicate navigation
 * actions such as Home or Recent Apps.
 */
internal class SystemDialogWatcher(
    trackerFactory: LazySessionComponent
) {
    val trackerFactory: SessionComponent = trackerFactory
    /**
     * Watches ACTION_CLOSE_SYSTEM_DIALOGS, whose "reason" extra tells Home apart from Recent Apps.
     */
    val closeDialogsFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    var receiver : SystemDialogReceiver? = null

    /**
     * Broadcast receiver that listens for specific system navigation intents
     * and forwards them to the NavigationTracker.
     */
    class SystemDialogReceiver(private val trackerFactory: SessionComponent) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action==Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                // Any other reason, or a missing one, is ignored. When no navigation tracker is
                // available, nothing is recorded.
                when (intent.getStringExtra("reason")) {
                    "homekey" -> {
                        trackerFactory.navigationTracker?.trackNavigation(
                            NavigationTracker.NavigationType.HOME)
                    }
                    "recentapps" -> {
                        trackerFactory.navigationTracker?.trackNavigation(
                            NavigationTracker.NavigationType.RECENTS)
                    }
                }
            }
        }
    }
}
