package app.events

import java.io.Serializable

/**
 * One point of a gesture: where it was and how long after the gesture started; id is the
 * checkpoint row's, null until stored.
 */
data class GesturePoint(
    val elapsedTime: Long,
    val x: Int,
    val y: Int,
    val id: Long? = null
) : Serializable
