package app.events

/**
 * Where the soft keyboard is on screen, in pixels.
 */
data class KeyboardBounds(val x: Int, val y: Int, val width: Int, val height: Int)
