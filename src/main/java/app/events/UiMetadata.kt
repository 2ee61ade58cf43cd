package app.events

import java.io.Serializable

/**
 * Represents metadata about an event's UI.
 *
 * @property height The height of the UI view.
 * @property width The width of the UI view.
 * @property positionX The X-coordinate of the UI view's position.
 * @property positionY The Y-coordinate of the UI view's position.
 * @property isMasked Whether the UI view is masked or not.
 */
data class UiMetadata(
    val height: Int,
    val width: Int,
    val positionX: Int,
    val positionY: Int,
    val isMasked: Boolean
) : Serializable {
    /**
     * Prints "UIMetadata", unlike the class name UiMetadata, and overrides the data class default.
     */
    override fun toString(): String =
        "UIMetadata(height=$height, width=$width, positionX=$positionX, positionY=$positionY, isMasked=$isMasked)"
}
