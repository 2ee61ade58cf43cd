package com.dynatrace.android.norlavo.core.executor.services

import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import app.emergency.EmergencyStopCommand
import app.tasks.Task2
import app.tasks.TaskExecutor
import app.tasks.TaskType
import messenger.MessageCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replay.ReplayProcess
import zalnovia.CleanParams
import java.io.Serializable

/**
 * The replay process's task service: ending the session stops it (it then runs only the tasks that must never be
 * stopped, until a reset) and tells the app's process to stop recording through the messenger service.
 */
@RunWith(RobolectricTestRunner::class)
class UseCaseQueueJobIntentServiceTest {
    @After
    fun noGraph() {
        ReplayProcess.reset()
    }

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

        val app = RuntimeEnvironment.getApplication()
        val received = mutableListOf<Int>()
        val appProcess = Messenger(Handler(Looper.getMainLooper()) { received += it.what; true })
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MessengerService::class.java), appProcess.binder)

        service.sessionStopHandler.setActive(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MessageCode.STOP_SESSION.code), received)

        handle(TaskType.FLOW_SCHEDULER, "1_2-0")
        handle(TaskType.FLOW_STOP, CleanParams("1_2-0", true))
        handle(TaskType.RESET_EMERGENCY_STOP_STATUS, EmergencyStopCommand.Reset)
        handle(TaskType.FLOW_SCHEDULER, "1_2-0")

        assertEquals(listOf(TaskType.FLOW_STOP, TaskType.FLOW_SCHEDULER), run)
    }
}
