package com.dynatrace.android.norlavo.core.executor.services

import android.content.Intent
import app.emergency.EmergencyStopCommand
import app.tasks.Task2
import app.tasks.TaskExecutor
import app.tasks.TaskType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zalnovia.CleanParams
import java.io.Serializable

/** The replay process's task service: after an emergency stop it runs only the tasks that must never be stopped. */
@RunWith(RobolectricTestRunner::class)
class UseCaseQueueJobIntentServiceTest {
    @Test
    fun anEmergencyStopSkipsTasksUntilAResetButTheAllowedOnes() {
        val service = Robolectric.buildService(UseCaseQueueJobIntentService::class.java).create().get()
        val run = mutableListOf<TaskType>()
        service.taskExecutor = object : TaskExecutor {
            override fun execute(task: Task2) {
                run += task.getTaskType()
            }
        }
        fun handle(type: TaskType, params: Serializable) = service.onHandleWork(Intent().putExtra("task", Task2(type, params)))

        service.sessionStopHandler.stoppable!!.stop()
        handle(TaskType.FLOW_SCHEDULER, "1_2-0")
        handle(TaskType.FLOW_STOP, CleanParams("1_2-0", true))
        handle(TaskType.RESET_EMERGENCY_STOP_STATUS, EmergencyStopCommand.Reset)
        handle(TaskType.FLOW_SCHEDULER, "1_2-0")

        assertEquals(listOf(TaskType.FLOW_STOP, TaskType.FLOW_SCHEDULER), run)
    }
}
