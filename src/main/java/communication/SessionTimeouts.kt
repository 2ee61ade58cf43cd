/*
 * Maps a timeout kind's level to a delay: level 1 gives 30 seconds, level 2 gives 60 seconds, and
 * any other level, including zero or negatives, gives two hours.
 */
package communication

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timeout.TimeoutKind

private val shortDelay = 30L.toDuration(DurationUnit.SECONDS)
private val mediumDelay = 60L.toDuration(DurationUnit.SECONDS)
private val longDelay = 2.toDuration(DurationUnit.HOURS)

fun timeoutFor(kind: TimeoutKind): Duration {
    return when (kind.level) {
        1 -> shortDelay
        2 -> mediumDelay
        else -> longDelay
    }
}
