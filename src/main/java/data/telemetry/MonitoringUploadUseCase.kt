/*
 * Packs self-monitoring events into EventBatches, each pairing one beacon with the events it
 * stands for. sendInBatches builds a SELF_MONITORING beacon that names the distinct session ids of
 * its events. When that beacon is too large, it splits the list in half and handles each half
 * again. Events that fail validation or encoding are dropped, and execute reports Unavailable when
 * no batch is left.
 */
package data.telemetry

import app.config.PreferencesConfig
import app.config.TenantConfiguration
import app.events.Result
import app.events.ResultErrors
import app.params.RequestParams
import app.beacon.PayloadBuilder
import app.session.events.SessionEvent
import batch.EventBatch
import beaconerrors.BeaconSizeException as PayloadTooLargeException
import beaconerrors.BeaconValidationException as PayloadBuildException
import beaconerrors.InvalidTypeException as PayloadEncodingException
import beaconmodel.PayloadFormat

class MonitoringUploadUseCase(tenantConfiguration: TenantConfiguration) :
    RequestParams<MonitoringUploadUseCase.MonitoringParams, Result<List<EventBatch>, ResultErrors.Unavailable>> {
    val configuration: PreferencesConfig = tenantConfiguration

    class MonitoringParams(val data: List<SessionEvent>) : RequestParams.ParamsBase() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MonitoringParams) return false
            return data == other.data
        }

        override fun hashCode(): Int = data.hashCode()

        override fun toString(): String = "Params(data=$data)"
    }

    /**
     * Turns the session ids into a bracketed list: ids a, b, a give "[a,b]", and an empty list
     * gives "[]". distinct keeps ids in the order they first appear.
     */
    companion object {
        @JvmStatic
        fun List<SessionEvent>.joinSessionIds(): String {
            return this
                .map { it.sessionId }
                .distinct()
                .joinToString(",", "[", "]")
        }
    }

    /**
     * Declared inside the class so that it can read configuration, which also makes it callable
     * only in this class's scope.
     */
    fun List<SessionEvent>.sendInBatches(): List<EventBatch> {
        // This also ends the recursion and avoids calling the builder with no events.
        if (this.isEmpty()) return emptyList()

        return try {
            val payloadBuilder = PayloadBuilder()
            payloadBuilder.apply {
                type = PayloadFormat.SELF_MONITORING
                fullSessionPriteRel = joinSessionIds()
                maxBeaconSize = configuration.maxBeaconSize
            }
            val payloads = payloadBuilder.buildBeacons()
            // Only the first beacon is used, and the whole event list is attached to it.
            val payload = payloads.first()
            listOf(EventBatch(payload, this))

        } catch (_: PayloadBuildException) {
            // nothing to do here, the events are dropped
            emptyList()
        } catch (err: PayloadTooLargeException) {
            // split into 2 batches, retry each batch recursively
            if (this.size > 1) {
                // Rounding up gives exactly two chunks for any size of 2 or more. For example, 5
                // events give halves of 3 and 2, and 2 events give 1 and 1.
                val halfCount = (this.size + 1) / 2
                val splits = this.chunked(halfCount)
                val headResults = splits.first().sendInBatches()
                val tailResults = splits.last().sendInBatches()
                // A half that fails returns an empty list, so the batches from the other half are
                // still returned.
                headResults + tailResults
            } else {
                // a single event cannot be split any further
                emptyList()
            }
        } catch (e: PayloadEncodingException) {
            // An encoding failure drops the whole list without trying to split it.
            emptyList()
        }
    }

    fun execute(params: MonitoringParams): Result<List<EventBatch>, ResultErrors.Unavailable> {
        val batches = params.data.sendInBatches()
        // An empty input list also gives Unavailable.
        return if (batches.isEmpty()) Result.ResultErr(ResultErrors.Unavailable)
        else Result.ResultOk(batches)
    }
}
