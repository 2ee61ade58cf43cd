package app.session3

import app.crash2.ActionRunner
import app.session2.NorlaVoCore
import app.tasks.Task
import app.tasks.TaskType
import ragetap.RageTap
import ragetap.RageTapListener
import session.SessionInfo
import usecase.events.ReconcileRageTapTouches

internal class RageTapHandler : RageTapListener {
    override fun onRageTap(session: SessionInfo, details: RageTap, confirmed: Boolean) {
        // The span runs from the first tap's down event to the last tap's up event.
        val startTime = details.firstTap.down.timestamp
        val endTime = details.lastTap.up.timestamp
        val touchEvents = details.tapCount

        val task = Task(
            TaskType.TRACK_RAGE_TAP,
            ReconcileRageTapTouches.Params(touchEvents, startTime, endTime)
        )
        val action = ActionRunner(task, 2)

        // Only runs once the application context is known
        val context = NorlaVoCore.appContext
        // Without an application context the rage tap is dropped and is not queued.
        if (context != null) {
            action.invoke(context)
        }
    }
}
