package app.util.callbacks

/**
 * Level 0 logs as an error; any other value logs as a warning.
 */
class TagLogAction(private val logLevel: Int) : (Any?) -> Unit {
    private val tag = "dtxNorlaVo"

    // Level 0 logs as an error, every other level as a warning.
    override fun invoke(message: Any?) {
        when (logLevel) {
            // A null or non-String message makes the cast throw.
            0 -> android.util.Log.e(tag, message as String)
            else -> android.util.Log.w(tag, message as String)
        }
    }
}
