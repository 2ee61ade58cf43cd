package app.screenshot

import app.events.Result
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
    /** Whether some data went out, or how the send failed. */
    fun send(visitId: String): Result<Boolean, ErrorType> {
        val queued = allSessionIdProvider.getByVisitId(visitId)
        if (queued.isEmpty()) return Result.ResultOk(false)
        val sendable = currentSessionIdProvider.filter(visitId, queued)
        val error = syncer.send(visitId, sendable)
        return if (error != null) Result.ResultErr(error) else Result.ResultOk(sendable.isNotEmpty())
    }
}
