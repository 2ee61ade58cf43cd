/*
 * Handles a crash by taking the current visit id and, once the app's context is available,
 * scheduling a crash-flow task through ClientAction opcode 0.
 */
package app.session2

import app.recording.ReplayLog
import android.content.Context
import app.tasks.TaskScheduler
import app.visit.VisitIdStore

class CrashHandlerImpl(
    visitIdStore: VisitIdStore,
    eventSender: TaskScheduler,
    dispatcher: ApplicationHook
) : CrashHandler {
    val dispatcher: ApplicationHook = dispatcher
    val visitIdStore: VisitIdStore = visitIdStore
    val eventSender: TaskScheduler = eventSender

    override fun handleCrash() {
        // With no stored visit id, nothing is scheduled and only an error is logged.
        visitIdStore.visitId?.let { currentVisitId ->
            dispatcher.runWithContext(
                ClientAction(0, this, currentVisitId) as (Context) -> Unit
            )
        } ?: ReplayLog.error("Trying to handle crash without a current session")
    }
}
