/*
 * Holds one shared communication timeout, fixed at 120 seconds as a Duration.
 */
package communication

import kotlin.time.Duration.Companion.seconds

object CommunicationTimeouts {
    val timeout = 120.seconds
}
