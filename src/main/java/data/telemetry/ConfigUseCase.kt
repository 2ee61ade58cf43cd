package data.telemetry

import app.beacon.PayloadBuilder
import app.config.PreferencesConfig
import app.config.TenantConfiguration
import app.events.Result
import app.events.ResultErrors
import app.events.ScreenshotJob
import app.params.RequestParams
import beaconerrors.BeaconValidationException
import beaconmodel.PayloadFormat

/**
 * Turns a screenshot into image payloads that are split to fit within the configured maximum
 * beacon size.
 */
class ConfigUseCase(tenantConfiguration: TenantConfiguration) :
    RequestParams<Any, Result<List<ByteArray>, ResultErrors.Unavailable>> {
    val configuration: PreferencesConfig = tenantConfiguration

    /** The [image] of the screenshot that [screenshotJob] sends. */
    class ImageParams(val screenshotJob: ScreenshotJob, val image: ByteArray) : RequestParams.ParamsBase()

    /**
     * The screenshot's time is both start and end of its beacons; an image that cannot be put in
     * beacons is Unavailable.
     */
    fun execute(params: ImageParams): Result<List<ByteArray>, ResultErrors.Unavailable> = try {
        val job = params.screenshotJob
        val payloadBuilder = PayloadBuilder().apply {
            visitorId = job.visitorId
            visitId = job.visitId
            type = PayloadFormat.IMAGE
            imageId = job.screenshotId
            image = params.image
            startTime = job.time.time
            endTime = job.time.time
            maxBeaconSize = configuration.maxBeaconSize
            dataVersion = configuration.protocolVersion.toShort()
        }
        Result.ResultOk(payloadBuilder.buildBeacons())
    } catch (_: BeaconValidationException) {
        Result.ResultErr(ResultErrors.Unavailable)
    }
}
