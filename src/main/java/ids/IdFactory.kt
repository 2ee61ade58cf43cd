package ids

import java.util.concurrent.atomic.AtomicLong

/** Request ids, increasing from a random start, so the server can tell requests apart. */
class IdFactory {
    private val next = AtomicLong((Math.random() * 1_000_000).toLong())

    fun nextId(): Long = next.incrementAndGet()
}
