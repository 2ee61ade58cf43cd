package app.screenshot

import app.beacon.PayloadBuilder
import app.events.Result
import app.events.Timestamped
import app.params.RequestParams
import app.session.SessionFetcher
import app.session2.ApiErrorHandler
import beaconmodel.PayloadFormat
import beaconmodel.ReportReason
import data.telemetry.ApiFetchUseCase
import data.telemetry.NoOpUseCase
import usecase.events.VisitEventsUseCase

/**
 * Tells the server that a visit's data is dropped on the device, and why: one REASON beacon over
 * the time range of the visit's events. A visit that cannot be read is not reported. The beacon
 * carries no current state: getCurrentState is the no-op use case, which has none to give.
 */
class RetentionReporter(
    private val createSnapshotFactory: SessionFetcher,
    private val dispatchers: VisitEventsUseCase,
    private val getCurrentState: NoOpUseCase,
    private val fetchScreenshotMetadata: ApiFetchUseCase,
    private val syncUseCase: ApiErrorHandler,
) : RequestParams<RetentionReporter.Params, Unit> {

    data class Params(val visitId: String, val reason: ReportReason) : RequestParams.ParamsBase()

    fun report(params: Params) {
        val session = createSnapshotFactory.fetch(params.visitId)
        if (session !is Result.ResultOk) return
        val events = dispatchers.getEventsForVisit(params.visitId)
        // Without events the visit's last known time (or now) stands for both ends of the range.
        val lastTime = session.value.lastEventTimestamp ?: System.currentTimeMillis()
        val beacons = PayloadBuilder().apply {
            visitorId = session.value.visitorId
            visitId = params.visitId
            type = PayloadFormat.REASON
            reason = params.reason
            startTime = events.minOfOrNull { it.startTime.time } ?: lastTime
            endTime = events.maxOfOrNull { (if (it is Timestamped) it.timestamp else it.startTime).time } ?: lastTime
        }.buildBeacons()
        beacons.forEach { beacon ->
            val result = fetchScreenshotMetadata.execute(ApiFetchUseCase.ApiFetchParams(false, beacon, params.visitId))
            if (result is Result.ResultErr) {
                syncUseCase.handleError("reason ${params.reason} of visit ${params.visitId}", result.error)
            }
        }
    }
}
