package app.replay2

import android.content.Context
import app.session2.ApplicationHook
import app.tasks.Task2
import app.tasks.TaskScheduler
import app.tasks.TaskType
import com.google.gson.internal.c_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import session.SessionHolder

class SyncScheduler (
    private val session: SessionHolder,
    private val dispatcher: TaskScheduler,
    private val settings: ApplicationHook) {

    private var job: Job? = null

    fun start(context: Context, scope: CoroutineScope) {
        job = scope.launch {
            if (isActive) {
                try {
                    c_2.o0("SyncSchedulerCoroutines delaying 30s")
                    // The first sync waits 30 seconds after start, so nothing is enqueued right
                    // away.
                    delay(30_000)
                    while (true) {
                        c_2.o0("SyncSchedulerCoroutines enqueuing sync task")
                        dispatcher.schedule(
                            context, Task2(
                                TaskType.FLOW_SCHEDULER,
                                session.sessionId
                            )
                        )
                        // The check runs only after scheduling, so a task may be enqueued once
                        // after cancellation is requested.
                        if (!isActive) {
                            break
                        }
                        c_2.o0("SyncSchedulerCoroutines delaying 30s")
                        delay(30_000)
                    }
                } catch (e: CancellationException) {
                    c_2.Y( " SyncSchedulerCoroutines cancelled: ${e.message}")
                    c_2.o0("SyncSchedulerCoroutines task stop sync")
                    // Cancelling here targets the job already being cancelled.
                    job?.cancel(null)
                    job = null
                }
            }
        }
    }
}
