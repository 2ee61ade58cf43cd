/*
 * Stores byte blobs as files in one directory and names each file after the caller's id with every
 * non-hex character removed. put, get, head and remove each map an id through sanitizeKey to a
 * File in directory, while evict and totalSize scan the whole directory listing. Every storage
 * method is synchronized on the instance, so calls on one object run one at a time. Two instances
 * over the same path do not lock each other. The two nested subclasses fix the path under the
 * app's files directory.
 */
package app.storage2

import android.content.Context
import app.events.FileError
import app.events.Result
import app.model.ScreenshotInfo
import app.storage.BlobStorage
import app.recording.ReplayLog
import java.io.File
import java.io.IOException
import java.util.regex.Pattern

/**
 * Implements file based storage used for temporary files and storage of captured data like screenshots.
 * */
abstract class FileStorage(val path: String) : BlobStorage {

    /**
     * Rebuilt on every access, and the folder is created if it is missing, so a deleted directory
     * comes back before the next read or write.
     */
    val directory: File
        get() { return File(path).apply { if (!exists()) mkdirs() } }

    /* SCREENSHOTS STORAGE */

    @Synchronized final override fun put(id: String, value: ByteArray): Result<ScreenshotInfo, FileError> {
        // Ids that differ only in non-hex characters share a file, so "ab-12" and "ab12" overwrite
        // each other; writeBytes replaces any existing content.
        val key = sanitizeKey(id) // Filename = sanitized id
        val file = File(directory, key)
        try {
            file.writeBytes(value)
            val item = ScreenshotInfo(key, file.length())
            return Result.ResultOk(item)
        } catch (e: IOException) {
            return Result.ResultErr(FileError.IOError(e))
        }
    }

    @Synchronized final override fun get(id: String): Result<ByteArray, FileError> {
        val key = sanitizeKey(id)
        val file = File(directory, key)
        try {
            if (file.exists()) {
                val bytes = file.readBytes()
                return Result.ResultOk(bytes)
            } else {
                return Result.ResultErr(FileError.NotFound(file.path))
            }
        } catch (e: IOException) {
            return Result.ResultErr(FileError.IOError(e))
        }
    }

    /**
     * Returns the name and size without reading the bytes.
     */
    @Synchronized final override fun head(id: String): Result<ScreenshotInfo, FileError> {
        val key = sanitizeKey(id)
        val file = File(directory, key)
        if (file.exists()) {
            val item = ScreenshotInfo(key, file.length())
            return Result.ResultOk(item)
        } else {
            return Result.ResultErr(FileError.NotFound(file.path))
        }
    }

    @Synchronized final override fun remove(id: String): Boolean {
        val key = sanitizeKey(id)
        val file = File(directory, key)
        // Returns false when no file exists for the id or the delete fails.
        val deleted = file.delete()
        return deleted
    }

    @Synchronized final override fun evict(keep: Set<String>): Result.ResultOk<Long> {
        var deleted = 0L
        // An empty keep set removes every entry. Otherwise keep entries are compared with the
        // stored file names as they are, so they must already be sanitized keys. For example,
        // files a1 (10 bytes) and b2 (20 bytes) with keep {a1} return 20.
        if (keep.isEmpty()) {
            directory.listFiles()?.forEach { file ->
                val size = file.length()
                file.delete()
                deleted += size
            }
        } else {
            val toDelete = directory.listFiles()?.toMutableList()?.filter { !keep.contains(it.name) }
            toDelete?.forEach { file ->
                val size = file.length()
                file.delete()
                deleted += size
            }
        }
        return Result.ResultOk(deleted)
    }

    /* UTILITIES */

    @Synchronized final override fun totalSize(): Result.ResultOk<Long> {
        // A null listing gives 0, and subdirectories add nothing because only regular files are
        // counted.
        directory.listFiles()?.let { files ->
            var total = 0L
            files.forEach { file ->
                total += if (file.isFile) file.length() else 0
            }
            return Result.ResultOk(total)
        }
        return Result.ResultOk(0L)
    }

    /* OBJECT HELPERS */

    companion object {

        /**
         * Removes every character that is not a hex digit (0-9, a-f, A-F) from the key and logs
         * a message when the key had to be changed. */
        @JvmStatic
        fun sanitizeKey(input: String): String {
            // Example: "a1-b2!" becomes "a1b2" and leads to the debug message, while an all-hex id
            // comes back unchanged with no logging.
            val pattern = Pattern.compile("[^0-9a-fA-F]")
            val sanitized = pattern.matcher(input).replaceAll("")
            // Logging happens only when characters were removed and the replay log is on.
            if (sanitized != input && ReplayLog.enabled) {
                // The log message itself is reduced to a safe character set before it is written
                val logPattern = Pattern.compile("[^a-zA-Z0-9 .,;:_@#%&()\\[\\]{}<>='/\$-]")
                val message = logPattern.matcher("Local Storage id was parsed as it contains invalid characters").replaceAll("")
                if ("Local Storage id was parsed as it contains invalid characters" != message && ReplayLog.enabled) {
                    ReplayLog.debug("Log msg was sanitized as it contains invalid characters")
                }
                ReplayLog.debug("\ud83d\udcc2 Storage -> " + message)
            }
            return sanitized
        }
    }

    class ScreenshotStorage(context: Context) : FileStorage(path = context.filesDir.absolutePath + "/screenshots")
    class TmpStorage(context: Context) : FileStorage(path = context.filesDir.absolutePath + "/tmp")
}
