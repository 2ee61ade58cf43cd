/*
 * Reasons a screenshot could not be stored, built on ErrorBase; the size-limit cases keep the file
 * size and the exception cases keep the cause.
 */
package app.events

sealed class ScreenshotError : ErrorBase() {
    /**
     * The cause is optional here and defaults to null, unlike Io, whose throwable is required.
     */
    data class SaveError(val throwable: Throwable? = null) : ScreenshotError() {
        override fun toString(): String = "ScreenshotError.SaveError(throwable=$throwable)"
    }

    data class NotEnoughSpaceAfterPurge(val fileSize: Long) : ScreenshotError() {
        override fun toString(): String = "ScreenshotError.NotEnoughSpaceAfterPurge(fileSize=$fileSize)"
    }

    data class Io(val throwable: Throwable) : ScreenshotError() {
        override fun toString(): String = "ScreenshotError.Io(throwable=$throwable)"
    }

    object Unknown : ScreenshotError() {
        override fun toString(): String = "ScreenshotError.Unknown"
    }

    data class SaveLimitReached(val fileSize: Long) : ScreenshotError() {
        override fun toString(): String = "ScreenshotError.SaveLimitReached(fileSize=$fileSize)"
    }
}
