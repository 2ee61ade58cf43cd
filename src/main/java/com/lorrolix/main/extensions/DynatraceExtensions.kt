/*
 * Decides from remote properties whether to configure the crash-reporting agent for one user, then
 * pushes a fixed privacy profile into the agent. configureDynatrace only checks whether the user
 * qualifies. configureDynatraceSDK first tags the running session with the user's identifier.
 * Then, once the agent has started and the reporter's configuration has user opt-in on, it writes
 * the profile to the reporter's shared preferences and passes it to SdkBridge.applyOptIn.
 */
package com.lorrolix.main.extensions

import agent.AppContext
import agent.CrashReporter
import agent.CrashSdk
import app.crash2.FeatureFlags
import agent.SdkBridge
import agent.SessionEvent
import com.lorrolix.main.getBoolProperty
import com.lorrolix.main.getValue
import logging.Logger
import session.SessionInfo
import settings.DataPrivacy
import settings.OptInState
import settings.SettingsOptions

/**
 * Configures the Dynatrace SDK for the given user when the remote switches allow it, either for all users or only
 * for the whitelisted numbers.
 *
 * @param clientId The identifier of the logged in user.
 */
fun configureDynatrace(clientId: String?) {
    // Feature switch
    if (getBoolProperty("platinum.dynatrace.switch") == false) return

    // Enabled for all users
    if (getBoolProperty("platinum.dynatrace.all.users.switch") == true) {
        // Reached only when the all-users property is exactly true; a null or false value goes to
        // the whitelist branch instead.
        configureDynatraceSDK(clientId)
    } else {
        // Enabled only for whitelisted numbers
        val configValues = getValue("platinum.dynatrace.whitelist.numbers").split(",").map { it.trim() }
        // Entries are split on commas and trimmed, so a list "a, b" matches a clientId of "b"; a
        // null clientId never matches, since the list holds only strings.
        if (configValues.contains(clientId)) {
            configureDynatraceSDK(clientId)
        }
    }
}

/**
 * The session-tag stage needs only the SDK to be running, while the opt-in stage separately needs
 * the started flag and user opt-in in the reporter configuration.
 */
private fun configureDynatraceSDK(clientId: String?) {
    if (CrashSdk.isRunning()) {
        // Update the user's identifier in the current session
        val sessionInfo = SessionInfo.getInstance(AppContext.get(), false)
        if (sessionInfo.privacy.isAllowed(SessionEvent.IDENTIFY_USER)) {
            // An empty identifier is stored as null, so the session carries no user tag rather
            // than an empty one.
            sessionInfo.userTag = if (clientId.isNullOrEmpty()) null else clientId
            // Runs only when the session's privacy settings allow identifying the user; otherwise
            // the tag is left as it was.
            SdkBridge.applySession(sessionInfo)
        }
    }

    // Privacy options: user behavior data collection with crash reporting and crash replay opted in
    val modifiedSettingsOptionsBuilder =
        SettingsOptions.Builder().apply {
            setDataCollectionLevel(DataPrivacy.USER_BEHAVIOR)
            crashReportingOptedIn = true
            screenRecordOptedIn = true
            // screenRecordOptedIn was just set to true, so this branch runs and crash replay is
            // opted in as well.
            if (screenRecordOptedIn != null) {
                crashReplayOptedIn = true
            }
        }
    // Declared var because the consistency check below may replace it with a corrected copy.
    var modifiedSettingOptions = SettingsOptions(modifiedSettingsOptionsBuilder)

    val agentStarted = FeatureFlags.started
    if (agentStarted.get()) {
        val crashReporter = CrashReporter.instance
        // Nothing is persisted or applied unless the reporter's configuration has user opt-in
        // enabled.
        if (crashReporter.configuration.userOptIn) {
            // Crash replay cannot stay enabled without crash reporting
            if (!modifiedSettingOptions.crashReportingOptedIn && modifiedSettingOptions.crashReplayOptedIn) {
                val correctedBuilder = SettingsOptions.Builder(modifiedSettingOptions)
                if (correctedBuilder.screenRecordOptedIn == null) {
                    correctedBuilder.crashReplayOptedIn = false
                }
                modifiedSettingOptions = SettingsOptions(correctedBuilder)
                if (FeatureFlags.debugLogging) {
                    Logger.warn(CrashSdk.TAG, "CrashReplayOptedIn cannot be true when CrashReportOptIn is false")
                }
            }
            val currentOptions =
                if (!agentStarted.get()) OptInState.defaults.options else SessionInfo.current().privacy.options
            // Writes and reapplies only when the new options compare unequal to the current
            // session's options (or the defaults), so a repeated call with the same profile does
            // nothing.
            if (modifiedSettingOptions != currentOptions) {
                val editor = crashReporter.preferences.sharedPreferences.edit()
                    .putBoolean("DTXOptInCrashes", modifiedSettingOptions.crashReportingOptedIn)
                    .putString("DTXDataCollectionLevel", modifiedSettingOptions.dataCollectionLevel.name)
                    .putBoolean("DTXCrashReplayOptedIn", modifiedSettingOptions.crashReplayOptedIn)
                val screenRecordOptedIn = modifiedSettingOptions.screenRecordOptedIn
                if (screenRecordOptedIn == null) {
                    // Screen recording is stored as three states: -1 for unset, 1 for opted in, 0
                    // for opted out.
                    editor.putInt("DTXCScreenRecordOptedIn", -1)
                } else {
                    editor.putInt("DTXCScreenRecordOptedIn", if (screenRecordOptedIn) 1 else 0)
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background; applyOptIn runs without waiting for the disk write.
                editor.apply()
                SdkBridge.applyOptIn(
                    true,
                    OptInState(modifiedSettingOptions),
                    AppContext.get(),
                )
            }
        }
    }
}
