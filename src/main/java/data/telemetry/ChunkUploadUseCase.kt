/*
 * Turns one session chunk into a list of JSON beacons, each sized by the configured maximum beacon
 * size. buildPayloads fills a PayloadBuilder from the chunk and the configuration, and it may
 * throw. execute wraps that call, so a validation failure from the builder becomes Unavailable
 * instead of an exception.
 */
package data.telemetry

import app.config.PreferencesConfig
import app.config.TenantConfiguration
import app.events.Result
import app.events.ResultErrors
import app.events.SessionChunk
import app.params.RequestParams
import app.beacon.PayloadBuilder
import beaconerrors.BeaconValidationException as PayloadBuildException
import beaconmodel.PayloadFormat

internal class ChunkUploadUseCase(tenantConfiguration: TenantConfiguration) :
    RequestParams<ChunkUploadUseCase.ChunkParams, Result<List<ByteArray>, ResultErrors.Unavailable>> {
    /**
     * The tenant configuration is read through its PreferencesConfig type, and only maxBeaconSize
     * is used here.
     */
    val configuration: PreferencesConfig = tenantConfiguration

    /**
     * Equality and hashing depend only on sessionChunk.
     */
    class ChunkParams(val sessionChunk: SessionChunk) : RequestParams.ParamsBase() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChunkParams) return false
            return sessionChunk == other.sessionChunk
        }

        override fun hashCode(): Int = sessionChunk.hashCode()

        override fun toString(): String = "Params(sessionChunk=$sessionChunk)"
    }

    fun buildPayloads(params: ChunkParams): List<ByteArray> {
        val sessionChunk = params.sessionChunk
        val payloadBuilder = PayloadBuilder()
        payloadBuilder.apply {
            visitorId = sessionChunk.visitorId
            visitId = sessionChunk.visitId
            type = PayloadFormat.JSON
            json = sessionChunk.serializedData.toString()
            endTime = sessionChunk.endTime
            startTime = sessionChunk.startTime
            maxBeaconSize = configuration.maxBeaconSize
            // toShort keeps the low 16 bits of an Int or Long, so 70000 would become 4464.
            dataVersion = sessionChunk.dataVersion.toShort()
        }
        return payloadBuilder.buildBeacons()
    }

    /**
     * Only PayloadBuildException is caught here; any other exception from buildPayloads reaches
     * the caller.
     */
    fun execute(params: ChunkParams): Result<List<ByteArray>, ResultErrors.Unavailable> = try {
        val payloads = buildPayloads(params)
        Result.ResultOk(payloads)
    } catch (_: PayloadBuildException) {
        Result.ResultErr(ResultErrors.Unavailable)
    }
}
