/*
 * A callback pair that receives the LifecycleEventDispatcher when the agent starts and when it
 * stops.
 */
package agent.core

import lifecycle.LifecycleEventDispatcher

interface AgentListener {
    fun onStarted(config: LifecycleEventDispatcher)
    fun onStopped(config: LifecycleEventDispatcher)
}
