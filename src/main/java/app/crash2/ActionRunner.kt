package app.crash2

import android.content.Context
import app.session2.NorlaVoCore
import app.tasks.Task2

/**
 * Sends its task to the replay process when run with the app's context (kind 2, the only one used).
 */
class ActionRunner(private val task: Task2, @JvmField val kind: Int) : (Context) -> Unit {
    override fun invoke(context: Context) {
        NorlaVoCore.facebookTracker.schedule(context, task)
    }
}
