/*
 * A single stop() action with no arguments or result.
 */
package messenger

interface SessionStoppable {
    fun stop()
}
