/*
 * Declares how a notification string is built from a notification type and a session
 * configuration.
 */
package app.session2

import replay.config.SessionStateConfiguration

interface NotificationTextProvider {
    enum class NotificationType {
        NEW_SESSION,
        STATUS_CHANGED
    }

    fun buildNotificationText(
        notificationType: NotificationType,
        configuration: SessionStateConfiguration
    ): String
}
