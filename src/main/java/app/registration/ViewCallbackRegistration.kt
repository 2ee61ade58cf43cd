package app.registration

import android.content.Context
import app.events.RecordingState
import app.session.SessionStateParams
import app.session2.SessionManagerImpl
import app.tasks.Task2
import app.tasks.TaskType

/**
 * Sends the current visit's new recording state to the replay process when run with the app's context (kind 1, the
 * only one used); without a visit nothing is sent.
 */
class ViewCallbackRegistration(
    @JvmField val kind: Int,
    private val manager: SessionManagerImpl,
    private val state: RecordingState
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val visitId = manager.visitIdStore.visitId ?: return
        manager.eventSender.schedule(context, Task2(TaskType.UPDATE_SESSION_STATE, SessionStateParams(visitId, state)))
    }
}
