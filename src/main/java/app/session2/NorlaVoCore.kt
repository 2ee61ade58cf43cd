package app.session2

import android.content.Context
import activitylifecycle.ActivityCallbacks
import app.replay2.SyncScheduler
import app.replay2.ViewCallback
import app.session3.CrashHandlerAdapter
import app.ui.LocationProvider
import eventstore.EventStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.imaging.ImageLifecycleListener
import sessionconfig.SessionConfigBlock

 /**
  * Process-wide singleton that holds shared state and builds the agent's start actions once on
  * first access.
  */
 object NorlaVoCore: ApplicationHook, CoroutineScope {

     /**
      * Null until startAgentInternals runs; the hook methods below silently do nothing until then.
      */
     var appContext: Context? = null
     val facebookTracker =  com.facebook.q_2()
     val eventStore = EventStore()
     val syncScheduler = SyncScheduler(eventStore,facebookTracker,this)
     val agentConfigSlot= LocationProvider<ConfigurationManager>()
      val trackingObserverSlot = LocationProvider<ImageLifecycleListener>()
     var crashListener: CrashHandlerAdapter? = null

      val lifecycleTracker = AnnotationUtils(eventStore,facebookTracker,this)
     val activityCallbacks = ActivityCallbacks( com.google.gson.internal.d_2() )
     val dependencies = AppDependencies(agentHook =  this,eventBuffer = eventStore,networkTracker = facebookTracker,screenSizeProvider = DefaultScreenSizeProvider(),sessionStateBuilder = SessionStateBuilder(RandomSamplingDecider()),stateResolver = DefaultStateResolver(),textProvider = DefaultNotificationTextProvider())
     val appInitializer: SessionRecorderImpl

     init {
         // Fills the builder with the tracking, config and agent start actions
         val configure: (SessionConfigBuilder) -> Unit = { builder ->
             builder.createInitAction(::connectTrackingLayer)
             builder.createConfigAction(SessionConfigBlock())
             builder.createStopAction(::startAgentInternals)
         }
         // appInitializer is a val, so the builder must be filled before it is read here in init.
         val builder = SessionConfigBuilder()
         configure(builder)
         appInitializer = SessionRecorderImpl(
             initAction = builder.initAction,
             configAction = builder.configAction,
             stopAction = builder.stopAction
         )
     }

     /**
      * Each read creates a new SupervisorJob, so coroutines launched on this scope share no parent
      * and cannot be cancelled together.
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
