package app.session2

import app.tasks.Task2
import app.tasks.TaskType
import java.io.Serializable

/**
 * Sends a task to the replay process once the recorder knows the app's context; before that it is dropped.
 */
fun launchBackgroundTask(type: TaskType, params: Serializable) {
    NorlaVoCore.runWithContext { NorlaVoCore.facebookTracker.schedule(it, Task2(type, params)) }
}

