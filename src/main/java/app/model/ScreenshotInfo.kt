package app.model

import java.io.Serializable

/**
 * A stored screenshot: its id and the size of its file in bytes.
 */
data class ScreenshotInfo(
    val screenshotId: String,
    val fileSize: Long
) : Serializable
