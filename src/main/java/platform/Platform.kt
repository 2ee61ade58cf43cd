package platform

import agent.core.AgentListener
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lifecycle.LifecycleEventDispatcher
import notification.Notifier

/** Where the agent runs: the application context it was started with. */
open class PlatformEnvironment(context: Context) {
    val context: Context = context.applicationContext ?: context
}

/** Announces the agent's start and stop inside the app (local broadcasts) and through the notifier. */
class BroadcastingListener(private val notifier: Notifier, private val broadcasts: LocalBroadcastManager) : AgentListener {
    override fun onStarted(config: LifecycleEventDispatcher) {
        broadcasts.sendBroadcast(Intent(ACTION_STARTED).putExtra(EXTRA_STARTS, config.preferenceWatcher.startCount))
        notifier.notify("agent started")
    }

    override fun onStopped(config: LifecycleEventDispatcher) {
        broadcasts.sendBroadcast(Intent(ACTION_STOPPED))
        notifier.notify("agent stopped")
    }

    companion object {
        const val ACTION_STARTED = "agent.action.STARTED"
        const val ACTION_STOPPED = "agent.action.STOPPED"
        const val EXTRA_STARTS = "starts"
    }
}
