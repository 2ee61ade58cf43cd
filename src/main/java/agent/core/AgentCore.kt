/*
 * Builds the agent's object graph in one constructor and keeps the parts callers need as public
 * properties. Storage, network monitoring, HTTP transport, batching and queueing feed
 * AgentCommunication. The event repository, throttling and rate limiting feed the
 * OneAgentEventDispatcher session controller, which is then shared by the screen tracker, crash
 * reporter, upload path and color scanner. Most components get one IO-dispatcher scope, so
 * cancelling it stops their work together. The companion's shutdown undoes startup in order: it
 * detaches activity callbacks, terminates communication, cancels the scope and then closes the
 * database.
 */
package agent.core

import android.app.Application

import packageinfo.AnnotationUtils

import agent.dispatch.AgentConfig
import agent.dispatch.OneAgentEventDispatcher
import agent.dispatch.OneAgentStartup
import agent.storage.EndPointInfo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import state.DefaultStateHolder


import batching.EventBatcher

import beacon.BeaconUrlFactory

import clock.AgentClock

import codec.RequestCodec


import communication.AgentCommunication
import communication.CommunicationState
import communication.EventQueue
import communication.TerminateTask


import compression.BitmapCompressor
import compression.CompressionPipeline

import config.CommunicationConfig

import crash.CrashReporter

import crashinfo.CrashInfoCollector


import encoding.ImageEncoder

import events.EventRepository

import forwarding.EventEncoder
import forwarding.EventForwarder
import agent.communication.ServerConfigForwarder
import agent.communication.SessionSender

import grail.EventRateLimiter
import grail.SessionGrail

import http.RequestBuilder
import http.RequestHeaders

import ids.IdFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job

import lifecycle.LifecycleEventDispatcher
import lifecycle.LifecycleEventRouter
import lifecycle.NetworkStateListener


import modules.ScreenshotModule

import network.NetworkMonitor

import notification.Notifier

import okhttp3.Call
import okhttp3.OkHttpClient

import platform.BroadcastingListener
import platform.PlatformEnvironment

import prefs.CrashCorrelationPreferences
import prefs.CrashPreferences
import prefs.DeviceInfoPreferences
import prefs.EventPreferences
import prefs.PreferenceWatcher

import runtime.AgentStarter
import runtime.RuntimeCallback

import app.colors.ColorScanner

import screenshots.ScreenshotManager



import settings.ServerSettings

import app.storage.AppStorage

import throttling.EventThrottlingGrail
import throttling.ThrottlingCoordinator

import app.activity.ActivityScreenTracker

import transport.HttpConnector

import upload.UploadController
import upload.UploadPolicy
import upload.UploadScheduler

import util.AgentLog
import util.NotifierOptions

/** Creates the agent's components and wires them together. */
class AgentCore(
    agentConfig: AgentConfig,
    communicationConfig: CommunicationConfig,
    gson: Gson,
    httpClient: Call.Factory?,
    application: Application,
    contextHolder: AgentEnvironment,
) {

    /**
     * CoroutineScope() adds its own Job when the context has none, so this scope has a Job that
     * shutdown can cancel and join.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Created before init because init reads its database and data stores; shutdown closes
     * storage.database last.
     */
    val storage = AppStorage(application, scope)

    /**
     * The init block below assigns each of these seven properties once; it must keep doing so for
     * the class to compile.
     */
    val communication: AgentCommunication
    val eventDispatcher: LifecycleEventDispatcher
    val sessionController: OneAgentEventDispatcher
    val lifecycleCallbacks: ActivityScreenTracker
    val reporter: OneAgentStartup
    val eventSender: ServerConfigForwarder
    val sessionSender: SessionSender

    init {
        // This monitor is shared by HttpConnector and AgentCommunication; NetworkStateListener
        // further down gets a separate NetworkMonitor.
        val networkMonitor = NetworkMonitor(application, scope)
        val dao = storage.database.eventDao()
        val eventRepository = EventRepository(dao)
        val deviceInfoProvider = DeviceInfoPreferences(storage.dataStore(application))
        val crashCorrelationProvider = CrashCorrelationPreferences(storage.dataStore(application))
        // The same endpoint info goes to both the batcher and the startup reporter.
        val serverConfig = EndPointInfo(agentConfig.applicationId, agentConfig.endpointUrl)
        val clock = AgentClock()
        val encoder = EventEncoder(gson, deviceInfoProvider, clock)
        val version = agentConfig.version

        // A caller-supplied Call.Factory is used as is; otherwise an OkHttpClient is built with a
        // 10 s connect timeout and 15 s write and read timeouts.
        val client = httpClient ?: OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .build()
        // The agent version goes both into the headers and into the request builder.
        val headers = RequestHeaders(version)
        val requestBuilder = RequestBuilder(version, RequestCodec(communicationConfig))
        ServerSettings.DEFAULT
        val beaconUrlFactory = BeaconUrlFactory(ServerSettings(agentConfig.serverId), IdFactory())
        // The connector combines the client, headers, request builder, beacon URL factory and
        // network monitor.
        val connector = HttpConnector(client, headers, requestBuilder, beaconUrlFactory, networkMonitor)

        val eventQueue = EventQueue(eventRepository, communicationConfig)

        // size of the JSON envelope wrapped around each event batch
        val envelopeSize = "{\"data_version\":1,\"data\":{\"events\":[".toByteArray(Charsets.UTF_8).size +
                "]}}".toByteArray(Charsets.UTF_8).size
        // Every character of the envelope is ASCII, so its byte count equals its character count:
        // 36 for the prefix plus 3 for the suffix, giving 39.
        val batcher = EventBatcher(serverConfig, eventRepository, envelopeSize, communicationConfig)

        // This instance is reused by the startup reporter and ServerConfigForwarder, and it is
        // terminated by shutdown.
        communication = AgentCommunication(
            connector,
            batcher,
            eventQueue,
            encoder,
            scope,
            networkMonitor,
        )

        val sessionGrail = SessionGrail(scope)
        // This single provider is passed to the session controller, EventForwarder, CrashReporter,
        // UploadPolicy, UploadScheduler and ColorScanner; the lifecycle router gets a separate
        // one.
        val grail = SessionInformationProvider()

        // Drops over agentConfig.maxEvents are reported to a callback that logs the dropped count.
        val rateLimiter = EventRateLimiter(
            communicationConfig,
            agentConfig.maxEvents,
            60,
            60,
            scope,
        ) { dropped -> AgentLog.log("EventThrottlingGrail", "Dropped $dropped events, current limit: ${agentConfig.maxEvents}") }

        // One watcher is shared by the lifecycle dispatcher, the crash reporter and the lifecycle
        // router.
        val preferenceWatcher = PreferenceWatcher(EventPreferences(storage.dataStore(application)))
        eventDispatcher = LifecycleEventDispatcher(preferenceWatcher)

        // The session controller and the ThrottlingCoordinator share this instance.
        val eventThrottlingGrail =
            EventThrottlingGrail()

        // Built before the coordinator, starter, crash reporter, upload policy and color scanner,
        // because each of them takes it as an argument.
        sessionController = OneAgentEventDispatcher(
            agentConfig,
            communicationConfig,
            eventRepository,
            eventDispatcher,
            scope,
            eventThrottlingGrail,
            deviceInfoProvider,
            DefaultStateHolder(),
            rateLimiter,
            sessionGrail,
            grail,
        )

        // Wraps sessionGrail with the same throttling grail and session controller; the screen
        // tracker reaches it through EventForwarder.
        val sessionGrail2 =
            ThrottlingCoordinator(
                sessionGrail,
                communicationConfig,
                eventThrottlingGrail,
                sessionController,
            )

        val eventGrail = EventForwarder(grail, sessionGrail2)
        lifecycleCallbacks = ActivityScreenTracker(eventGrail, application, agentConfig)

        val starter = AgentStarter(agentConfig, scope, sessionController)

        val crashPreferences = CrashPreferences(storage.dataStore(application))
        val crashReportingEnabled = agentConfig.crashReportingEnabled
        val errorReportingEnabled = agentConfig.errorReportingEnabled
        // 9 * 60 * 1000L comes to 540000 milliseconds.
        val crashGrail = CrashReporter(
            CrashInfoCollector(),
            crashPreferences,
            communicationConfig,
            9 * 60 * 1000L, // 9 minutes
            application,
            sessionController,
            grail,
            preferenceWatcher,
            crashReportingEnabled,
            errorReportingEnabled,
        )

        val listenerGrail = SessionInformationProvider()
        // The cast throws ClassCastException if contextHolder is any other AgentEnvironment
        // implementation.
        val environment = contextHolder as PlatformEnvironment
        val notifierOptions = NotifierOptions()
        val context = environment.context
        // The router passes start and stop events to a CompositeListener. That listener calls the
        // notifier broadcaster first and the network state listener second.
        val composite = LifecycleEventRouter(
            listenerGrail,
            CompositeListener(
                listOf(
                    BroadcastingListener(
                        Notifier(context, notifierOptions),
                        LocalBroadcastManager.getInstance(context),
                    ),
                    NetworkStateListener(
                        NetworkMonitor(application, scope),
                        application,
                    ),
                )
            ),
            preferenceWatcher,
            scope,
        )

        reporter = OneAgentStartup(
            communication,
            crashGrail,
            composite,
            eventDispatcher,
            eventRepository,
            deviceInfoProvider,
            crashCorrelationProvider,
            serverConfig,
            scope,
        )

        eventSender = ServerConfigForwarder(communication)

        // One UploadPolicy is shared by the RuntimeCallback and the UploadController.
        val feature = UploadPolicy(grail, sessionController, communicationConfig)

        // This UploadScheduler is the first argument of UploadController below.
        val g = UploadScheduler(
            communicationConfig,
            IdFactory(),
            starter,
            grail,
            RuntimeCallback(feature, 1),
        )
        sessionSender = SessionSender(UploadController(g, feature, application))

        val scanner = ColorScanner(grail, sessionController, communicationConfig)

        // Screenshots pass through the image encoder, the color scanner and a compression pipeline
        // that logs through AgentLog.
        val screenshotManager = ScreenshotManager(
            scope,
            ImageEncoder(),
            scanner,
            CompressionPipeline(
                BitmapCompressor(),
                AgentLog,
            ),
        )

        val annotations = AnnotationUtils(ScreenshotModule(screenshotManager))

        // The active flag keeps the same tracker from being registered twice; shutdown clears it
        // after unregistering.
        if (agentConfig.trackActivities && !lifecycleCallbacks.active) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            lifecycleCallbacks.active = true
        }
    }

    companion object {
        @JvmField
        var instance: AgentCore? = null

        @JvmStatic
        @Throws(IOException::class)
        fun shutdown(inst: AgentCore) {
            with(inst) {
                // unregister and deactivate the activity lifecycle callbacks
                lifecycleCallbacks.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                lifecycleCallbacks.active = false

                // terminate agent communication
                val terminateJob = communication.dispatchScope.launch { TerminateTask(communication, null)() }
                // The state is set right after the launch, before the terminate task has
                // necessarily run; the wait for it happens in runBlocking below.
                communication.state = CommunicationState.Terminated
                AgentLog.log("dtxCommunication", "terminated agent communication")

                // close database
                AgentLog.log("dtxStorage", "close DB connection")
                // The database is closed only after the terminate task has finished and the scope's
                // coroutines have been cancelled and have completed; shutdown returns after that.
                runBlocking {
                    // runBlocking blocks the calling thread until all four steps finish.
                    terminateJob.join()
                    scope.cancel(null)
                    // The lookup is non-null here because the scope was created with its own Job;
                    // joining waits for cancelled children to finish.
                    scope.coroutineContext[Job]?.join()
                    storage.database.close()
                }
            }
        }
    }
}
