package app.events

/**
 * Errors of operations that only fail when there is nothing to give.
 */
sealed class ResultErrors {
    object Unavailable : ResultErrors() {
        override fun toString(): String = "ResultErrors.Unavailable"
    }
}
