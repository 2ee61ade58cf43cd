/*
 * Failure outcomes for data lookups and writes; the update and save failures keep the thrown
 * cause.
 */
package app.events

sealed class DataError {
    object NotFound : DataError() {
        override fun toString(): String = "DataError.NotFound"
    }

    data class UpdateError(val throwable: Throwable) : DataError()

    data class SaveError(val throwable: Throwable) : DataError()
}
