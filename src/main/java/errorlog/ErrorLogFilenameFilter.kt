package errorlog

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

/**
 * Accepts names such as error_log_12.json. A null name or a name without digits, such as
 * error_log_.json, is rejected.
 */
object ErrorLogFilenameFilter : FilenameFilter {
    /**
     * matches the file names error_log_ followed by digits and the .json extension
     */
    private val ERROR_UPLOAD_PATTERN: Pattern =
        Pattern.compile("^" + String.format("%s[0-9]+.json\$", "error_log_"))

    override fun accept(dir: File?, name: String?): Boolean {
        return ERROR_UPLOAD_PATTERN.matcher(name).matches()
    }
}
