package communication

import agent.storage.EndPointInfo
import failure.AppInfo

internal class FailureTracker {
    val counts = mutableMapOf<EndPointInfo, AppInfo>()

    /**
     * Register a failure for a given attempt at a connection and return the updated failure entry.
     * The failures are counted by endpoint; the entry keeps the latest reason.
     *
     * @param endpoint the endpoint that is reached
     * @param reason the latest failure reason
     * @return new AppInfo
     */
    fun recordFailure(endpoint: EndPointInfo, reason: String): AppInfo {
        val failureEntry = counts[endpoint]
        // Counts start at one for an endpoint with no entry; each further failure adds one and
        // replaces the stored reason.
        val result = AppInfo(
            (failureEntry?.count ?: 0) + 1,
            reason
        )
        counts[endpoint] = result
        return result
    }
}
