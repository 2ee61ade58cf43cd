/*
 * Keeps one pending delayed action: each schedule call cancels the previous job before launching a
 * coroutine that delays, then runs the action.
 */
package communication

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RequestScheduler(private val scope: CoroutineScope) {
    private var job: Job? = null

    suspend fun schedule(delayTime: Duration, action: suspend () -> Unit) {
        val previousJob = job
        if (previousJob != null) {
            previousJob.cancel()
            // Joining waits for the cancelled job to finish before its replacement is launched.
            previousJob.join()
        }
        job = scope.launch {
           delay(delayTime)
           action()
        }
    }
}
