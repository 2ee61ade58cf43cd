package replay.config

/**
 * The screen's size in pixels, as a new session reports it.
 */
data class ScreenSize(val height: Int, val width: Int)
