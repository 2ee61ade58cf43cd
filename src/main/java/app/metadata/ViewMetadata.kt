package app.metadata

import java.io.Serializable

/**
 * Represents view metadata
 */
data class ViewMetadata(
    val viewId: String,
    val viewWidth: Int,
    val viewHeight: Int,
    val positionX: Int,
    val positionY: Int
) : Serializable
