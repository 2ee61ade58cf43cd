package app.screenshot

import app.events.RecordingState
import app.events.Result
import app.events.ScreenshotJob
import app.events.Session
import app.events.TouchEvent
import app.injection.Injector
import app.tasks.Task2
import app.tasks.TaskType
import component.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import replay.ReplayProcess
import usecase.events.ResetEventVisit
import java.util.Date

/** The scheduler's purge of the running visit under the upload-queue guard. */
@RunWith(RobolectricTestRunner::class)
class VisitPurgerTest {

    @After
    fun noGraph() {
        ReplayProcess.reset()
    }

    @Test
    fun eventsWaitWhileTheVisitsScreenshotJobsAreStillQueued() {
        Injector.init(RuntimeEnvironment.getApplication())
        val tasks = Injector.getInstance().sessionController
        tasks.execute(Task2(TaskType.FLOW_NEW_SESSION, Session("v1", "v1", 800, 480, false, false, null, RecordingState.RECORDING)))
        tasks.execute(Task2(TaskType.TRACK_EVENT, ResetEventVisit.Params("v1", TouchEvent(10, 1, 1, 0, "t1", Date(5)))))
        val component = AppComponent.instance!!
        component.screenshotStore().insert(ScreenshotJob("v1", "v1", "ab12", Date()))

        // No connection, so the flush sends nothing and the job stays queued.
        tasks.execute(Task2(TaskType.FLOW_SCHEDULER, "v1"))

        assertTrue(component.sessionCache().findByVisitId("v1").isEmpty())
        assertEquals(1, (component.configStore().findByVisitId("v1") as Result.ResultOk).value.size)
    }
}
