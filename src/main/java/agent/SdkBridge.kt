package agent

import agent.core.AgentCore
import agent.dispatch.AgentConfig
import android.app.Application
import android.content.Context
import app.config.ConfigurationWrapper
import app.crash2.FeatureFlags
import app.crash2.SessionLifecycle
import app.session2.NorlaVoCore
import app.session3.SessionController
import com.google.gson.Gson
import config.CommunicationConfig
import logging.Logger
import platform.PlatformEnvironment
import session.SessionInfo
import settings.BeaconConfig
import settings.DataPrivacy
import settings.OptInState
import settings.ServerConfiguration
import settings.ServerFeatureFlags
import settings.SettingsOptions

/** The app's way into the agent: starting it, tagging its session and applying the user's privacy choice. */
object SdkBridge {
    /** Setting (system property): the session replay's beacon URL. Without it the agent starts no replay. */
    const val REPLAY_URL_SETTING = "replay.beacon.url"

    /** The replay's side of the agent's sessions, once the agent's start has started the replay. */
    private var replay: SessionController? = null
    private var serverConfiguration = ServerConfiguration()

    /** What the replay tells the agent about a session: the replay parameter its beacons carry. */
    private val replayListener = object : SessionLifecycle.Listener {
        override fun onSrParameterUpdated(srParameter: String) {
            Logger.log("dtxSessionReplay", "replay parameter of the session: $srParameter")
        }
    }

    /**
     * Starts the agent once: builds its core, starts a new session with the privacy choice kept in the agent's
     * preferences, and starts sending to [config]'s endpoint. With the replay's beacon URL set it starts the
     * replay's app side (the server configuration it starts with then enables the replay's capture, as no server
     * has sent one yet) and hands it the session if that allows screen recording.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun startup(application: Application, config: AgentConfig, communication: CommunicationConfig = CommunicationConfig()) {
        if (AgentCore.instance != null) return
        AppContext.set(application)
        CrashReporter.instance.configuration.userOptIn = config.userOptIn
        val core = AgentCore(config, communication, Gson(), null, application, PlatformEnvironment(application))
        AgentCore.instance = core
        val session = SessionInfo.getInstance(application, true)
        session.privacy = storedOptIn()
        SessionInfo.setCurrent(session)
        core.sessionController.rumSessionState.sessionInfo = session
        val replayUrl = System.getProperty(REPLAY_URL_SETTING)
        serverConfiguration = ServerConfiguration(serverId = config.serverId,
            featureFlags = replayUrl?.let { ServerConfiguration.ReplayConfiguration(capture = true) })
        core.reporter.start(serverConfiguration)
        FeatureFlags.started.set(true)
        replay = null
        val flags = serverConfiguration.featureFlags ?: return
        NorlaVoCore.appInitializer.start(application, ConfigurationWrapper(
            BeaconConfig(config.applicationId, replayUrl!!, loggingEnabled = false, certificateValidation = true),
            ServerFeatureFlags(flags.pixelCopyEnabled, flags.colorMaskingEnabled)))
        replay = SessionController(NorlaVoCore.appInitializer, NorlaVoCore.dependencies)
        handToReplay(session)
    }

    /** A session whose privacy allows screen recording goes to the replay, if it runs. */
    private fun handToReplay(session: SessionInfo) {
        if (session.privacy.options.screenRecordOptedIn != true) return
        replay?.startSession(serverConfiguration, session, serverConfiguration.serverId, replayListener)
    }

    /** The given session (with its user tag) becomes the current one. */
    @JvmStatic
    fun applySession(sessionInfo: SessionInfo) {
        SessionInfo.setCurrent(sessionInfo)
        AgentCore.instance?.sessionController?.rumSessionState?.sessionInfo = sessionInfo
        handToReplay(sessionInfo)
    }

    /** The given opt-in state becomes the current session's privacy, which decides what the agent captures. */
    @JvmStatic
    fun applyOptIn(persisted: Boolean, state: OptInState, context: Context?) {
        SessionInfo.current().privacy = state
        handToReplay(SessionInfo.current())
    }

    /** The privacy choice the app stored in the agent's preferences (see configureDynatrace), or the defaults. */
    private fun storedOptIn(): OptInState {
        val prefs = CrashReporter.instance.preferences.sharedPreferences
        val level = prefs.getString("DTXDataCollectionLevel", null) ?: return OptInState.defaults
        val builder = SettingsOptions.Builder().setDataCollectionLevel(DataPrivacy.valueOf(level))
        builder.crashReportingOptedIn = prefs.getBoolean("DTXOptInCrashes", false)
        builder.crashReplayOptedIn = prefs.getBoolean("DTXCrashReplayOptedIn", false)
        builder.screenRecordOptedIn = when (prefs.getInt("DTXCScreenRecordOptedIn", -1)) {
            -1 -> null
            else -> prefs.getInt("DTXCScreenRecordOptedIn", -1) == 1
        }
        return OptInState(builder.let(::SettingsOptions))
    }
}
