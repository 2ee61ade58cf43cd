/*
 * A serializable link from a visit to one screenshot, with its own id.
 */
package app.events

import java.io.Serializable

data class SessionImage(
    val visitId: String,
    val screenshotId: String,
    val id: String
) : Serializable
