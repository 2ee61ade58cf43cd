package app.events

/**
 * The outcome of a replay storage or network operation: the value, or the error that stopped it.
 */
sealed class Result<out T, out E> {
    data class ResultOk<out T>(val value: T) : Result<T, Nothing>()

    data class ResultErr<out E>(val error: E) : Result<Nothing, E>()
}
