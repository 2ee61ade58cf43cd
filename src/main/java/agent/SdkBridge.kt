package agent

import agent.core.AgentCore
import agent.dispatch.AgentConfig
import android.app.Application
import android.content.Context
import app.crash2.FeatureFlags
import com.google.gson.Gson
import config.CommunicationConfig
import platform.PlatformEnvironment
import session.SessionInfo
import settings.DataPrivacy
import settings.OptInState
import settings.ServerConfiguration
import settings.SettingsOptions

/** The app's way into the agent: starting it, tagging its session and applying the user's privacy choice. */
object SdkBridge {
    /**
     * Starts the agent once: builds its core, starts a new session with the privacy choice kept in the agent's
     * preferences, and starts sending to [config]'s endpoint.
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
        core.reporter.start(ServerConfiguration(serverId = config.serverId))
        FeatureFlags.started.set(true)
    }

    /** The given session (with its user tag) becomes the current one. */
    @JvmStatic
    fun applySession(sessionInfo: SessionInfo) {
        SessionInfo.setCurrent(sessionInfo)
        AgentCore.instance?.sessionController?.rumSessionState?.sessionInfo = sessionInfo
    }

    /** The given opt-in state becomes the current session's privacy, which decides what the agent captures. */
    @JvmStatic
    fun applyOptIn(persisted: Boolean, state: OptInState, context: Context?) {
        SessionInfo.current().privacy = state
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
