/*
 * Encodes a session state configuration as a short flag string: a leading 1 or 0, then one
 * character for each option that is set. Both notification types share the c flag rule, but they
 * differ in what sets the leading 1 and in the trailing flags.
 */
package app.session2

import app.recording.SamplingDecider
import replay.config.SessionStateConfiguration

class DefaultNotificationTextProvider : NotificationTextProvider {
    override fun buildNotificationText(
        notificationType: NotificationTextProvider.NotificationType,
        configuration: SessionStateConfiguration
    ): String {
        return with(configuration) {
            when (notificationType) {
                NotificationTextProvider.NotificationType.NEW_SESSION -> {
                    buildString {
                        // The leading 1 means capture is on or a full session config has arrived.
                        append(
                            if (capture || fullSessionConfigReceived) {
                                "1"
                            } else {
                                "0"
                            }
                        )
                        // c is added when trim-crash is opted in, unless a full config arrived and
                        // screen recording is also opted in; e.g. trimCrashOptIn true with
                        // fullSessionConfigReceived false gives c.
                        if (trimCrashOptIn && (!fullSessionConfigReceived || !screenRecordOptIn)) {
                            append("c")
                        }
                        // With a full config, r comes before the final 3; e.g. capture false, full
                        // config true, screen opt-in true and trim-crash true give 1r3.
                        if (fullSessionConfigReceived) {
                            if (screenRecordOptIn) {
                                append("r")
                            }
                            append("3")
                        }
                    }
                }

                NotificationTextProvider.NotificationType.STATUS_CHANGED -> {
                    buildString {
                        // Here a positive traffic percentage or enabled crash reporting also
                        // yields 1.
                        append(
                            if (capture || trafficControlPercentage > 0 || crashEnabled) {
                                "1"
                            } else {
                                "0"
                            }
                        )
                        if (trimCrashOptIn && (!fullSessionConfigReceived || !screenRecordOptIn)) {
                            append("c")
                        }
                        // Trailing flags appear only after a full config, in the fixed order r, k,
                        // f, 2; e.g. screen opt-in, crash enabled, percentage 0, trim-crash off
                        // and FAILED sampling give 1rk2.
                        if (fullSessionConfigReceived) {
                            if (screenRecordOptIn) {
                                append("r")
                            }
                            if (crashEnabled) {
                                append("k")
                            }
                            if (trafficControlPercentage > 0) {
                                append("f")
                            }
                            if (diceResult == SamplingDecider.SamplingDecision.FAILED) {
                                append("2")
                            }
                        }
                    }
                }
            }
        }
    }
}
