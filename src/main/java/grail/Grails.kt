package grail

import config.CommunicationConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/** Runs dispatch work one block at a time, in the order it was handed in. */
class SessionGrail(scope: CoroutineScope) {
    private val queue = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val pending = AtomicInteger()

    init {
        scope.launch {
            for (block in queue) {
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // a failing block must not stop the blocks after it
                } finally {
                    pending.decrementAndGet()
                }
            }
        }
    }

    fun enqueue(block: suspend () -> Unit) {
        pending.incrementAndGet()
        queue.trySend(block)
    }

    /** Waits until every block handed in so far has run. */
    suspend fun awaitIdle() {
        while (pending.get() > 0) delay(10)
    }
}

/**
 * Lets at most [maxEvents] events through per [windowSeconds]; at the end of a window with drops, [onDropped]
 * hears how many were dropped. [cooldownSeconds] is the pause before the next window opens.
 */
class EventRateLimiter(
    private val config: CommunicationConfig,
    private val maxEvents: Int,
    private val windowSeconds: Int,
    private val cooldownSeconds: Int,
    private val scope: CoroutineScope,
    private val onDropped: (Any?) -> Any?,
) {
    private var windowStart = 0L
    private var count = 0
    private var dropped = 0

    @Synchronized
    fun isAllowed(): Boolean {
        val now = System.currentTimeMillis()
        if (now - windowStart >= windowSeconds * 1000L) {
            if (dropped > 0) {
                val n = dropped
                scope.launch { onDropped(n) }
            }
            windowStart = now
            count = 0
            dropped = 0
        }
        if (count < maxEvents) {
            count++
            return true
        }
        dropped++
        return false
    }
}
