package sessionconfig

import app.session2.NorlaVoCore
import app.tasks.Task2
import app.tasks.TaskType
import zalnovia.CleanParams

/**
 * The recorder's stop action: the visit ends here (events are dropped without a visit id), the periodic sync stops,
 * and the replay process is told to stop the visit (FLOW_STOP); a forced clean deletes the visit's data there
 * instead of keeping it for upload.
 */
class SessionConfigBlock : (Boolean) -> Unit {
    override fun invoke(forceClean: Boolean) {
        val visitId = NorlaVoCore.eventStore.visitId ?: return
        NorlaVoCore.eventStore.visitId = null
        NorlaVoCore.syncScheduler.stopSync()
        NorlaVoCore.runWithContext {
            NorlaVoCore.facebookTracker.schedule(it, Task2(TaskType.FLOW_STOP, CleanParams(visitId, forceClean)))
        }
    }
}
