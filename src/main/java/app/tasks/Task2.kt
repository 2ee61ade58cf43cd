/*
 * Serializable work item. It keeps the type as its enum name and resolves it with valueOf, which
 * throws for an unknown name.
 */
package app.tasks

import java.io.Serializable

class Task2 internal constructor(
    taskType: TaskType,
    val params: Serializable,
) : Serializable {

    private val taskTypeName = taskType.name

    fun getTaskType() = TaskType.valueOf(taskTypeName)

    override fun toString(): String {
        return "Task(taskType='$taskTypeName', params=$params)"
    }
}
