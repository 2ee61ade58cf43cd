package lifecycle

import agent.core.AgentListener
import agent.core.SessionInformationProvider
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logging.Logger
import network.NetworkMonitor
import prefs.PreferenceWatcher

/** Loads the agent's stored preferences when the agent starts. */
class LifecycleEventDispatcher(val preferenceWatcher: PreferenceWatcher) {
    suspend fun loadConfigs() {
        preferenceWatcher.load()
    }
}

/** Tells the agent's start listeners that the agent started; its job runs once per agent. */
class LifecycleEventRouter(
    val sessions: SessionInformationProvider,
    val listener: AgentListener,
    val preferenceWatcher: PreferenceWatcher,
    val scope: CoroutineScope,
) {
    val dispatcher = LifecycleEventDispatcher(preferenceWatcher)
    var job: Job? = null
}

/** Logs the network the agent starts and stops on. */
class NetworkStateListener(private val monitor: NetworkMonitor, private val application: Application) : AgentListener {
    override fun onStarted(config: LifecycleEventDispatcher) {
        Logger.log("dtxNetwork", "agent started on network ${monitor.currentState()} in ${application.packageName}")
    }

    override fun onStopped(config: LifecycleEventDispatcher) {
        Logger.log("dtxNetwork", "agent stopped on network ${monitor.currentState()}")
    }
}
