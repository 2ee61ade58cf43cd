package app.screenshot

import app.events.Result
import app.priterel.PriteRelConsumer
import app.session.events.SessionEventType
import app.session2.ApiErrorHandler
import app.storage.PriteRelStorage
import data.telemetry.ApiFetchUseCase
import data.telemetry.MonitoringUploadUseCase
import errors.ErrorType

/**
 * Sends the self-monitoring events of a visit in batches; the events of a batch are consumed once
 * it went out, and those that fit in no batch are consumed unsent.
 */
class PriteRelSender(
    private val dateProvider: PriteRelStorage,
    private val buildUploader: MonitoringUploadUseCase,
    private val processor: PriteRelConsumer,
    private val syncUseCase: ApiFetchUseCase,
    private val errorHandler: ApiErrorHandler,
) {
    /** Null when every batch went out (or there was none), else how the send failed. */
    fun send(visitId: String): ErrorType? {
        val events = dateProvider.findByTypeAndVisitId(visitId, SessionEventType.FULL_SESSION_METRIC)
        if (events !is Result.ResultOk || events.value.isEmpty()) return null
        val batches = buildUploader.execute(MonitoringUploadUseCase.MonitoringParams(events.value))
        if (batches !is Result.ResultOk) {
            processor.consume(events.value)
            return null
        }
        for (batch in batches.value) {
            val result = syncUseCase.execute(ApiFetchUseCase.ApiFetchParams(true, batch.payload, visitId))
            if (result is Result.ResultErr) return errorHandler.handleError("self monitoring of visit $visitId", result.error)
            processor.consume(batch.events)
        }
        return null
    }
}
