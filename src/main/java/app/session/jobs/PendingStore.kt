/*
 * Wraps one of three storage objects chosen by the constructor, records which one in kind, and
 * offers per-visit lookups on it. loadVisitData returns the visit's screenshot jobs for kind 0 and
 * reads session images otherwise; on failure it logs through ReplayLog and returns an empty list.
 * markDidCrash casts the storage to SessionStorage, so it works only on an instance built with the
 * session constructor.
 */
package app.session.jobs

import app.events.DataError
import app.events.Result
import app.params.RequestParams
import app.recording.ReplayLog
import app.storage.ScreenshotJobStorage
import app.storage.SessionImageStorage
import app.storage.SessionStorage

class PendingStore : RequestParams<String, List<Any?>> {
    // 0: screenshot job repository, 1: session repository, 2: session image repository
    private val kind: Int
    /**
     * Typed Any because it holds whichever storage the constructor received; each use casts it
     * back by kind.
     */
    private val persistence: Any

    constructor(sessionImageRepository: SessionImageStorage) {
        kind = 2
        persistence = sessionImageRepository
    }

    constructor(screenshotJobRepository: ScreenshotJobStorage) {
        kind = 0
        persistence = screenshotJobRepository
    }

    constructor(sessionRepository: SessionStorage, unused: Int) {
        kind = 1
        persistence = sessionRepository
    }

    /**
     * Only the session-repository form works here, since the persistence is cast.
     */
    fun markDidCrash(visitId: String) {
        val result = (persistence as SessionStorage).markCrashed(visitId)
        // A failure is only logged, and the caller gets no signal.
        if (result is Result.ResultErr) {
            val error = result.error
            val message = "Error setting did crash for session: $visitId"
            ReplayLog.error(message)
        }
    }

    fun loadVisitData(visitId: String): List<Any?> {
        // Kind 0 reads screenshots, while kinds 1 and 2 both read images from the image storage.
        when (kind) {
            0 -> {
                val worker = persistence as ScreenshotJobStorage
                val result = worker.findByVisitId(visitId)
                if (result is Result.ResultOk) {
                    // Returned as List<Any?> so both branches share one return type; callers cast
                    // the elements, as ScreenshotMd5Store does to SessionImage.
                    return result.value as List<Any?>
                }
                val error = (result as Result.ResultErr<DataError>).error
                ReplayLog.error("Error getting screenshots for session $visitId: $error")
                // Because an error yields an empty list, a failed lookup looks the same as a visit
                // with no screenshots.
                return emptyList<Any?>()
            }
            else -> {
                val result = (persistence as SessionImageStorage).findByVisitId(visitId)
                if (result is Result.ResultOk) {
                    return result.value as List<Any?>
                }
                val error = (result as Result.ResultErr<DataError>).error
                ReplayLog.error("Error getting images for session $visitId: $error")
                return emptyList<Any?>()
            }
        }
    }
}
