/*
 * A serializable record linking a screenshot to a visit and visitor at a time; the four-argument
 * constructor assigns a random id.
 */
package app.events

import java.io.Serializable
import java.util.Date
import java.util.UUID

data class ScreenshotJob(
    val visitId: String,
    val visitorId: String,
    val screenshotId: String,
    val time: Date,
    val id: String,
) : Serializable {
    constructor(
        visitId: String,
        visitorId: String,
        screenshotId: String,
        time: Date
    ) : this(visitId, visitorId, screenshotId, time, UUID.randomUUID().toString())
}
