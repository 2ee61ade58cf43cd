package app.session2

import android.content.Context
import app.events.RecordingState
import app.registration.ViewCallbackRegistration
import session.SessionInfo
import app.tasks.TaskScheduler
import app.visit.VisitIdStore
import replay.config.ReplayServerConfig
import replay.config.SessionStateConfiguration
import replay.config.SessionStateConfiguration.SessionStateBuilder
import settings.ServerConfiguration
import zenletix.TrackerConfig
import zenletix.TrackerState

class SessionManagerImpl(
    dispatcher: DefaultApplicationHook,
    visitIdStore: VisitIdStore,
    eventSender: com.facebook.q_2,
    screenSizeProvider: DefaultScreenSizeProvider,
    configBuilder: SessionStateBuilder,
    stateResolver: DefaultStateResolver,
    notificationTextProvider: DefaultNotificationTextProvider
) : SessionManager {
    val dispatcher: ApplicationHook = dispatcher
    val visitIdStore: VisitIdStore = visitIdStore
    val eventSender: TaskScheduler = eventSender
    val screenSizeProvider: ScreenSizeProvider = screenSizeProvider
    val configBuilder: SessionStateBuilder = configBuilder
    val stateResolver: StateResolver = stateResolver
    val notificationTextProvider: NotificationTextProvider = notificationTextProvider

    override fun determineSessionState(configuration: SessionStateConfiguration): RecordingState {
        return stateResolver.resolveState(configuration)
    }

    override fun isCurrentSession(rumSession: SessionInfo): Boolean {
        // The RUM session is always compared with suffix 0.
        val suffix: Int? = 0
        val rumSessionId = if (suffix != null) {
            "${rumSession.sessionId}_${rumSession.visitIndex}-$suffix"
        } else {
            "${rumSession.sessionId}_${rumSession.visitIndex}"
        }
        // If no visit id is stored the comparison is false.
        return rumSessionId == visitIdStore.visitId
    }

    override fun setSessionState(sessionState: RecordingState) {
        // The state change runs later with a context, through the dispatcher.
        dispatcher.runWithContext(ViewCallbackRegistration(1, this, sessionState) as (Context) -> Unit)
    }

    override fun updateSessionId(sessionId: Long, visitIndex: Int, suffix: Int?) {
        val oldVisitId = visitIdStore.visitId
        val updatedVisitId = if (suffix != null) {
            "${sessionId}_$visitIndex-$suffix"
        } else {
            "${sessionId}_$visitIndex"
        }

        // Without a current visit id no update is queued, and the new id is dropped.
        oldVisitId?.let {
            com.google.gson.internal.c_2.o0("Update new session with visit id $updatedVisitId")
            val deferred = SessionAction(0, this, it, updatedVisitId)
            dispatcher.runWithContext(deferred as (Context) -> Unit)
        }
    }

    override fun startNewSession(sessionId: Long, visitIndex: Int, suffix: Int?) {
        val action = NewSessionAction(this, sessionId, visitIndex, suffix)
        dispatcher.runWithContext(action)
    }

    override fun updateConfig(config: ReplayServerConfig) {
        (TrackerState.configHolder.value as TrackerConfig).apply {
            pixelCopyEnabled = config.pixelCopyEnabled
            colorMaskingEnabled = config.colorMaskingEnabled
        }

        dispatcher.runWithContext(
            DeferredAction(0, this, config) as (Context) -> Unit
        )
    }

    override fun sendNotification(
        notificationType: NotificationTextProvider.NotificationType,
        serverConfiguration: ServerConfiguration,
        rumSession: SessionInfo,
        callback: (SessionStateConfiguration, String) -> Unit
    ) {
        // Throws when the server configuration has no feature flags.
        val featureSettings = serverConfiguration.featureFlags!!
        val fieldSettings = rumSession.configuration.fieldSettings

        configBuilder.apply {
            crashReportingOptIn = fieldSettings.crashReportingOptIn
            trimCrashOptIn = fieldSettings.trimCrashOptIn
            // A missing screen record opt-in counts as false.
            screenRecordOptIn = fieldSettings.screenRecordOptIn ?: false
            fullSessionConfigReceived = featureSettings.fullSessionConfigReceived
            capture = featureSettings.capture
            crashEnabled = featureSettings.crashEnabled
            trafficControlPercentage = featureSettings.trafficControlPercentage.let {
                // Clamps to 0..100; for example 150 becomes 100 and -5 becomes 0.
                if (it in 0..100) it else (if (it >= 101) 100 else 0)
            }

            // Sampling is rolled only with screen opt-in; otherwise the builder keeps its earlier
            // dice result.
            if (screenRecordOptIn) {
                diceResult = samplingDecider.decide(trafficControlPercentage)
            }
        }

        // Takes a snapshot of the builder so later changes do not affect this notification.
        val sessionConfig = SessionStateConfiguration(
            configBuilder.crashReportingOptIn,
            configBuilder.trimCrashOptIn,
            configBuilder.screenRecordOptIn,
            configBuilder.fullSessionConfigReceived,
            configBuilder.capture,
            configBuilder.crashEnabled,
            configBuilder.trafficControlPercentage,
            configBuilder.diceResult
        )

        val notificationMessage = notificationTextProvider.buildNotificationText(
            notificationType,
            sessionConfig
        )

        callback(sessionConfig, notificationMessage)
    }

    override fun saveServerId(serverId: Int) {
        dispatcher.runWithContext(SaveServerIdAction(this, serverId))
    }
}
