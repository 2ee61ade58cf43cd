/*
 * Holds the state the agent shares across the process: the application context, a task scheduler
 * and visit id store, and atomic slots for the config and observer. The sync scheduler, crash
 * handler and session manager are built over the same store and scheduler, and they use this
 * object as their coroutine scope. At creation the init block fills a SessionConfigBuilder whose
 * actions run connectTrackingLayer and startAgentInternals. It then hands those actions to the
 * recorder.
 */
package app.session2

import android.content.Context
import activitylifecycle.ActivityCallbacks
import app.replay2.SyncScheduler
import app.session3.CrashHandlerAdapter
import app.visit.VisitIdStore
import app.tasks.ServiceTaskScheduler
import app.recording.RandomSamplingDecider
import replay.config.SessionStateConfiguration.SessionStateBuilder
import java.util.concurrent.atomic.AtomicReference
import app.config.PreferencesConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.imaging.ImageLifecycleListener
import sessionconfig.SessionConfigBlock

 object NorlaVoCore: ApplicationHook, CoroutineScope {

     /**
      * This stays null until startAgentInternals sets it. While it is null, registerListener and
      * runWithContext silently do nothing.
      */
     var appContext: Context? = null
     val facebookTracker =  ServiceTaskScheduler()
     val eventStore = VisitIdStore()
     val syncScheduler = SyncScheduler(eventStore,facebookTracker,this)
     val agentConfigSlot= AtomicReference<PreferencesConfig>()
      val trackingObserverSlot = AtomicReference<ImageLifecycleListener>()
     var crashListener: CrashHandlerAdapter? = null

      val lifecycleTracker = CrashHandlerImpl(eventStore,facebookTracker,this)
     val activityCallbacks = ActivityCallbacks()
     val dependencies = SessionManagerImpl(dispatcher =  this,visitIdStore = eventStore,eventSender = facebookTracker,screenSizeProvider = DefaultScreenSizeProvider(),configBuilder = SessionStateBuilder(RandomSamplingDecider()),stateResolver = DefaultStateResolver(),notificationTextProvider = DefaultNotificationTextProvider())
     val appInitializer: SessionRecorderImpl

     init {
         // Fills the builder with the tracking, config and agent start actions
         val configure: (SessionConfigBuilder) -> Unit = { builder ->
             builder.createInitAction(::connectTrackingLayer)
             builder.createConfigAction(SessionConfigBlock())
             builder.createStopAction(::startAgentInternals)
         }
         val builder = SessionConfigBuilder()
         configure(builder)
         appInitializer = SessionRecorderImpl(
             onRecord = builder.recordAction,
             onStop = builder.stopAction,
             onStart = builder.startAction
         )
     }

     /**
      * The getter is evaluated on every access, so each read pairs Dispatchers.IO with a new
      * SupervisorJob rather than reusing one scope job.
      */
     override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    override fun registerListener(listener: ViewCallback) {
        appContext?.let { listener.invoke(it,this) }
    }

    override fun runWithContext(block: (Context) -> Unit) {
        appContext?.let(block)
    }

}
