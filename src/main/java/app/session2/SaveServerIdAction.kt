/*
 * Runs with a context to schedule a task that saves the given server id through the session
 * manager's scheduler.
 */
package app.session2

import android.content.Context
import app.tasks.Task2
import app.tasks.TaskType
import config.ServerIdParams

class SaveServerIdAction(val sessionManager: SessionManagerImpl, val serverId: Int) : (Context) -> Unit {
    override fun invoke(context: Context) {
        sessionManager.eventSender.schedule(context, Task2(TaskType.SAVE_SERVER_ID, ServerIdParams(serverId)))
    }
}
