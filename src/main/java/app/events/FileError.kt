package app.events

import java.io.IOException

/**
 * Represents errors that can occur during file operations.
 * This sealed class encapsulates errors that might occur while working with files.
 * Each subclass represents a specific type of error that might occur during file operations.
 */
sealed class FileError {
    /**
     * Represents an error indicating that a file was not found at the specified path.
     *
     * @property path The path to the file that was not found.
     */
    data class NotFound(val path: String) : FileError() {
        /**
         * Overridden so logs show the sealed parent's name as a prefix, which the data class
         * default ("NotFound(path=...)") would omit.
         */
        override fun toString(): String = "FileError.NotFound(path=$path)"
    }

    /**
     * Represents an error indicating that the storage limit has been reached.
     *
     * @property fileSize The size of the file.
     */
    data class StorageLimitReached(val fileSize: Long) : FileError() {
        /**
         * Same prefixed format as NotFound; the size is printed raw, with no unit conversion.
         */
        override fun toString(): String = "FileError.StorageLimitReached(fileSize=$fileSize)"
    }

    /**
     * Represents an error indicating an input/output issue occurred.
     *
     * @property throwable The underlying throwable that caused the IO error.
     */
    data class IOError(val throwable: IOException) : FileError()
}
