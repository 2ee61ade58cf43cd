package com.obsalio

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): shows an in-app message (title "t", text
   "x" of its message action) as a dialog on the current activity; its button carries out the push action. */
class InAppMessageManager(
    private val stateManager: StateManager,
    private val actionManager: ActionManager,
    private val requestSender: RequestSender
) {
    private var dialog: AlertDialog? = null

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show(context: Context, message: InAppMessage) {
        val activity = context as? Activity ?: ActivityCallbacksHandler.currentActivity() ?: return
        val content = message.messageAction
        dialog = AlertDialog.Builder(activity)
            .setTitle(content?.get("t")?.asString)
            .setMessage(content?.get("x")?.asString)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requestSender.sendEventImmediately(EventPushOpen(message.pushId, message.pushInstanceId))
                actionManager.performAction(activity, message.action)
            }
            .setOnDismissListener { stateManager.removeInAppMessage() }
            .show()
    }
}
