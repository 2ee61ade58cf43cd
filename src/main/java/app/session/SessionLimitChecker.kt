package app.session

import app.config.SessionSettings
import app.listeners.UploadQueueGuard

/**
 * Decides whether the scheduler may hand more of a running visit to the upload queue: not while
 * screenshots it queued before still wait to go out, so a visit's data leaves in the order it was
 * recorded and the queue does not grow while nothing is sent.
 */
class SessionLimitChecker(
    private val uploadQueueGuard: UploadQueueGuard,
    private val settings: SessionSettings,
) {
    fun mayQueue(visitId: String): Boolean = !uploadQueueGuard.hasWaiting(visitId)
}
