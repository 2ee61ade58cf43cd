package touch

/**
 * One touch position in window pixels.
 */
data class TouchPoint(val x: Float, val y: Float)
