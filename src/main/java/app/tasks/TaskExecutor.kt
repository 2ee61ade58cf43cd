package app.tasks

/**
 * Runs the replay service's queued tasks, one at a time.
 */
interface TaskExecutor {
    fun execute(task: Task2)
}
