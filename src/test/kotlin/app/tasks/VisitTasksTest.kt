package app.tasks

import app.events.RecordingState
import app.events.Result
import app.events.Session
import app.events.TouchEvent
import app.injection.Injector
import component.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import replay.ReplayProcess
import usecase.events.ResetEventVisit
import java.util.Date

/** A crashed visit's events through the replay service's tasks. */
@RunWith(RobolectricTestRunner::class)
class VisitTasksTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var tasks: TaskExecutor

    @Before
    fun graph() {
        Injector.init(app)
        tasks = Injector.getInstance().sessionController
        tasks.execute(Task2(TaskType.FLOW_NEW_SESSION, Session("v1", "v1", 800, 480, false, false, null, RecordingState.RECORDING)))
    }

    @After
    fun noGraph() {
        ReplayProcess.reset()
    }

    @Test
    fun aCrashedVisitsEventsAreQueuedAndTheVisitIsMarkedCrashed() {
        tasks.execute(Task2(TaskType.TRACK_EVENT, ResetEventVisit.Params("v1", TouchEvent(10, 1, 1, 0, "t1", Date(5)))))
        AppComponent.instance!!.sessionStorage().updateState("v1", RecordingState.CRASH)

        tasks.execute(Task2(TaskType.FLOW_CRASH, "v1"))

        assertEquals(1, AppComponent.instance!!.sessionCache().findByVisitId("v1").size)
        assertTrue((AppComponent.instance!!.configStore().findByVisitId("v1") as Result.ResultOk).value.isEmpty())
        assertTrue((AppComponent.instance!!.sessionStorage().get("v1") as Result.ResultOk).value.didCrash)
    }
}
