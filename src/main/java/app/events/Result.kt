package app.events

/**
 * The outcome of a replay storage or network operation: the value, or the error that stopped it.
 */
sealed class Result<out T, out E> {
    data class ResultOk<out T>(val value: T) : Result<T, Nothing>()

    data class ResultErr<out E>(val error: E) : Result<Nothing, E>()
}

typealias ResultOk<T> = Result.ResultOk<T>

typealias ResultErr<E> = Result.ResultErr<E>
