package app.session.jobs

import app.events.DataError
import app.events.Result
import app.listeners.GeofenceState
import app.params.RequestParams
import app.storage.ScreenshotStorage
import app.storage.SessionStorage
import app.ui.LocationProvider
import com.google.gson.internal.c_2

class PendingStore : RequestParams<String, List<Any?>> {
    // 0: screenshot job repository, 1: session repository, 2: session image repository
    private val kind: Int
    private val persistence: Any

    constructor(sessionImageRepository: GeofenceState) {
        kind = 2
        persistence = sessionImageRepository
    }

    constructor(screenshotJobRepository: LocationProvider) {
        kind = 0
        persistence = screenshotJobRepository
    }

    /**
     * The Int only tells this constructor apart from the screenshot-job one; its value is ignored.
     */
    constructor(sessionRepository: LocationProvider, unused: Int) {
        kind = 1
        persistence = sessionRepository
    }

    /**
     * Only the session-repository form works here, since both the persistence and its delegate are
     * cast.
     */
    fun markDidCrash(visitId: String) {
        val persistence = this.persistence as LocationProvider
        val result = (persistence.delegate as SessionStorage).setDidCrash(visitId)
        if (result is Result.ResultErr) {
            val error = result.value as DataError
            val message = "Error setting did crash for session: $visitId"
            // A failure is only logged; the caller gets no result back.
            c_2.Y(message)
        }
    }

    fun loadVisitData(visitId: String): List<Any?> {
        // Kind 0 reads screenshots, while kinds 1 and 2 both read images through GeofenceState.
        when (kind) {
            0 -> {
                val worker = (persistence as LocationProvider).delegate as ScreenshotStorage
                val result = worker.loadScreenshots(visitId)
                if (result is Result.ResultOk) {
                    return result.value as List<Any?>
                }
                val error = (result as Result.ResultErr<*>).value as DataError
                c_2.Y("Error getting screenshots for session $visitId: $error")
                // Load errors yield an empty list, so callers cannot tell a failure from a visit
                // with no data.
                return emptyList<Any?>()
            }
            else -> {
                val result = (persistence as GeofenceState).loadImages(visitId)
                if (result is Result.ResultOk) {
                    return result.value as List<Any?>
                }
                val error = (result as Result.ResultErr<*>).value as DataError
                c_2.Y("Error getting images for session $visitId: $error")
                return emptyList<Any?>()
            }
        }
    }
}
