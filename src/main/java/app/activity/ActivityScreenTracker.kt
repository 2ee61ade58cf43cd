package app.activity

import android.app.Activity
import android.app.Application

import agent.dispatch.AgentConfig

import agent.communication.CommunicationCallback
import agent.communication.DefaultCommunicationCallback

/**
 * Reports the resumed activity's class name and resets on pause, so at most one screen counts as
 * current.
 */
internal class ActivityScreenTracker(
    sessionController: DefaultCommunicationCallback,
    private val application: Application,
    agentConfig: AgentConfig
) : ActivityCallbacksAdapter() {

    private val sessionController: CommunicationCallback = sessionController

    private var active = false

    override fun onActivityResumed(activity: Activity) {
        // The component class name is used because it stays stable across instances of the same
        // screen.
        val className = activity.componentName.className
        sessionController.onMessage(className)
    }

    override fun onActivityPaused(activity: Activity) {
        sessionController.onReset()
    }
}
