package app.sync

import app.database.DataJobStore
import app.events.Result
import app.events.ScreenshotData
import app.events.ScreenshotJob
import app.params.RequestParams
import app.session.SessionFetcher
import app.session.jobs.ScreenshotMd5Store
import data.telemetry.ChunkUploadUseCase
import session.chunks.SessionChunkBuilder
import java.util.Date

/**
 * Moves a visit's recorded events into the upload queue: their chunk's payloads become data jobs,
 * and each screenshot the events show becomes a screenshot job. The events themselves stay; the
 * caller removes them.
 */
class ScreenshotSyncer internal constructor(
    private val snapshotFactory: SessionFetcher,
    private val screenshotUploader: DataJobStore,
    private val screenshotSessionDataStore: ScreenshotMd5Store,
    private val pushChunksUseCase: ChunkUploadUseCase,
    private val sessionChunkBuilder: SessionChunkBuilder,
) : RequestParams<String, Result<ScreenshotSyncer.SyncResult, Any>> {

    data class SyncResult(val screenshotJobCount: Int)

    /**
     * A visit without events syncs nothing; a visit that cannot be read or encoded is an error.
     */
    fun syncVisit(visitId: String): Result<SyncResult, Any> {
        val session = snapshotFactory.fetch(visitId)
        if (session is Result.ResultErr) return Result.ResultErr(session.error)
        val chunk = sessionChunkBuilder.buildChunk((session as Result.ResultOk).value)
            ?: return Result.ResultOk(SyncResult(0))
        val payloads = pushChunksUseCase.execute(ChunkUploadUseCase.ChunkParams(chunk))
        if (payloads is Result.ResultErr) return Result.ResultErr(payloads.error)
        (payloads as Result.ResultOk).value.forEach {
            screenshotUploader.insertDataJob(ScreenshotData(it, visitId, Date(chunk.startTime)))
        }
        val jobCount = chunk.screenshots.count { screenshot ->
            val screenshotId = screenshot.md5 ?: return@count false
            val job = ScreenshotJob(visitId, chunk.visitorId, screenshotId, screenshot.timestamp)
            screenshotSessionDataStore.enqueueJob(job) is Result.ResultOk
        }
        return Result.ResultOk(SyncResult(jobCount))
    }
}
