package app.tasks

import android.content.Context
import android.content.Intent
import com.dynatrace.android.norlavo.core.executor.services.UseCaseQueueJobIntentService

/**
 * Sends each task to the replay process: it starts UseCaseQueueJobIntentService with the task as its "task" extra.
 */
class ServiceTaskScheduler : TaskScheduler {
    override fun schedule(context: Context, task: Task2) {
        context.startService(Intent(context, UseCaseQueueJobIntentService::class.java).putExtra("task", task))
    }
}
