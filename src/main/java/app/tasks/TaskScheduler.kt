/*
 * Contract for scheduling a Task2, given an Android Context.
 */
package app.tasks

import android.content.Context

interface TaskScheduler {
    fun schedule(context: Context, task: Task2)
}
