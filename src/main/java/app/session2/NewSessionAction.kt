/*
 * Starts a new visit once a context is available: it resets the emergency stop state, measures the
 * screen, builds a visit id and a Session in RECORDING state, stores the id and schedules the
 * new-session flow before starting the tracker modules.
 */
package app.session2

import app.recording.ReplayLog
import android.content.Context
import app.emergency.EmergencyStopCommand
import app.events.RecordingState
import app.events.Session
import app.tasks.Task2
import app.tasks.TaskType
import zenletix.TrackerState

class NewSessionAction(
    val manager: SessionManagerImpl,
    val startedAt: Long,
    val sessionIndex: Int,
    val sessionSuffix: Int?
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val scheduler = manager.eventSender
        scheduler.schedule(context, Task2(TaskType.RESET_EMERGENCY_STOP_STATUS, EmergencyStopCommand.Reset))

        val screenSize = manager.screenSizeProvider.measureScreen(context)
        // E.g. startedAt 1000, sessionIndex 2 and suffix 5 give 1000_2-5; with a null suffix the
        // id is 1000_2.
        val visitId = if (sessionSuffix != null) {
            "${startedAt}_$sessionIndex-$sessionSuffix"
        } else {
            "${startedAt}_$sessionIndex"
        }

        val session = Session(
            startedAt.toString(),
            visitId,
            screenSize.height,
            screenSize.width,
            false,
            false,
            null,
            RecordingState.RECORDING
        )

        manager.visitIdStore.visitId = session.visitId
        ReplayLog.debug("Starting new session with visit id: ${session.visitId}")
        manager.eventSender.schedule(context, Task2(TaskType.FLOW_NEW_SESSION, session))
        TrackerState.moduleStarter.start()
    }
}
