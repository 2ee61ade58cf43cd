/*
 * Records a touch's Long duration together with its x and y coordinates.
 */
package app.metadata

data class TouchMetadata(
    val duration: Long,
    val x: Int,
    val y: Int
)
