package messenger

/**
 * Single-method contract for anything whose session can be stopped.
 */
internal interface SessionStoppable {
    fun stop()
}
