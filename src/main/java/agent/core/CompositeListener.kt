/*
 * Passes each start and stop notification to every listener in list order. If one listener throws,
 * the listeners after it are not called.
 */
package agent.core

import lifecycle.LifecycleEventDispatcher

class CompositeListener(
    val listeners: List<AgentListener>
) : AgentListener {
    override fun onStarted(config: LifecycleEventDispatcher) {
        listeners.forEach { it.onStarted(config) }
    }

    override fun onStopped(config: LifecycleEventDispatcher) {
        listeners.forEach { it.onStopped(config) }
    }
}
