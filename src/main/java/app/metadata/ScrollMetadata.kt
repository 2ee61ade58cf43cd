/*
 * Records a scroll position as an x and y integer pair.
 */
package app.metadata

data class ScrollMetadata(
    val x: Int,
    val y: Int
)
