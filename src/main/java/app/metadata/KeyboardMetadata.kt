/*
 * Records whether the keyboard is open, with its x, y, width and height.
 */
package app.metadata

data class KeyboardMetadata(
    val isOpen: Boolean,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
