/*
 * Sends the resumed activity's class name to the communication callback and resets the callback on
 * pause, so the callback hears about each screen as it comes to the front.
 */
package app.activity

import android.app.Activity
import android.app.Application

import agent.dispatch.AgentConfig

import agent.communication.CommunicationCallback
import forwarding.EventForwarder

class ActivityScreenTracker(
    sessionController: EventForwarder,
    val application: Application,
    agentConfig: AgentConfig
) : ActivityCallbacksAdapter() {

    /**
     * Holds the forwarder by its CommunicationCallback type; only onMessage and onReset are called
     * on it.
     */
    private val sessionController: CommunicationCallback = sessionController

    var active = false

    override fun onActivityResumed(activity: Activity) {
        val className = activity.componentName.className
        sessionController.onMessage(className)
    }

    override fun onActivityPaused(activity: Activity) {
        sessionController.onReset()
    }
}
