/*
 * Periodically enqueues a FLOW_SCHEDULER task carrying the current visit id, first after 30
 * seconds and then every 30 seconds, from one coroutine launched on the hook's scope. The single
 * job field is the state shared by startSync, stopSync and the running loop. startSync skips
 * launching while that job is active, stopSync cancels and clears it, and the loop clears it
 * itself when it is cancelled.
 */
package app.replay2

import android.content.Context
import app.session2.ApplicationHook
import app.tasks.Task2
import app.tasks.TaskScheduler
import app.tasks.TaskType
import app.recording.ReplayLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.visit.VisitIdStore

class SyncScheduler (
    private val session: VisitIdStore,
    private val dispatcher: TaskScheduler,
    private val settings: ApplicationHook) {

    /**
     * Set by start, and cleared by stopSync or by the loop's own cancellation handler.
     */
    private var job: Job? = null

    /** Starts the periodic sync with the hook's context, on the hook's own scope, unless it runs already. */
    fun startSync() {
        if (job?.isActive == true) return
        settings.runWithContext { start(it, settings as CoroutineScope) }
    }

    fun stopSync() {
        job?.cancel()
        job = null
    }

    /**
     * Overwrites job without checking it; only startSync avoids launching a second loop while one
     * is active.
     */
    fun start(context: Context, scope: CoroutineScope) {
        job = scope.launch {
            if (isActive) {
                try {
                    ReplayLog.debug("SyncSchedulerCoroutines delaying 30s")
                    // Nothing is enqueued until this first wait ends, so stopping within 30
                    // seconds of starting schedules no task.
                    delay(30_000)
                    while (true) {
                        ReplayLog.debug("SyncSchedulerCoroutines enqueuing sync task")
                        // Only while a visit is recorded.
                        session.visitId?.let { visitId ->
                        dispatcher.schedule(
                            context, Task2(
                                TaskType.FLOW_SCHEDULER,
                                visitId
                            )
                        )
                        }
                        // Lets the loop end right after scheduling if it was cancelled meanwhile;
                        // a cancelled delay instead throws into the catch below.
                        if (!isActive) {
                            break
                        }
                        ReplayLog.debug("SyncSchedulerCoroutines delaying 30s")
                        delay(30_000)
                    }
                } catch (e: CancellationException) {
                    ReplayLog.error( " SyncSchedulerCoroutines cancelled: ${e.message}")
                    ReplayLog.debug("SyncSchedulerCoroutines task stop sync")
                    // Clears the field only if it still refers to this coroutine, so an old loop's
                    // exit cannot cancel or drop a newer job started after stopSync.
                    if (job === coroutineContext[Job]) {
                        job?.cancel(null)
                        job = null
                    }
                }
            }
        }
    }
}
