package app.screenshot

import errors.ErrorType
import visit.VisitQueue

/**
 * Sends the queued data of a visit that is still within its retention time.
 */
class VisitBeaconSender(
    private val allSessionIdProvider: VisitQueue,
    private val currentSessionIdProvider: VisitFilter,
    private val syncer: BeaconSender,
) {
    /** Null when everything sendable went out (or nothing was queued), else how the send failed. */
    fun send(visitId: String): ErrorType? {
        val queued = allSessionIdProvider.getByVisitId(visitId)
        if (queued.isEmpty()) return null
        return syncer.send(visitId, currentSessionIdProvider.filter(visitId, queued))
    }
}
