package app.channel

interface SendChannel<in E : Any> {
    /**
     * Closes this channel.
     */
    public fun close(cause: Throwable?): Boolean

    /**
     * Sends the specified [element] to this channel, suspending the caller if needed.
     */
    public suspend fun send(element: E)

    /**
     * Immediately tries to add the specified [element] to this channel without suspending
     * and returns the outcome of the attempt.
     */
    public fun offer(element: E): Any
    /**
     * Reports whether the channel has no room for another element right now.
     */
    public fun isFull(): Boolean

    /**
     * Registers a [handler] which is invoked once the channel is [closed][close].
     */
    public fun invokeOnClose(handler: (Throwable?) -> Unit)
}
