package crashinfo

import org.json.JSONObject

/** The crash event of an uncaught exception: its type, message, stack trace and the thread it ended. */
class CrashInfoCollector {
    fun collect(thread: Thread, throwable: Throwable): JSONObject {
        val root = generateSequence(throwable) { it.cause?.takeIf { c -> c !== it } }.last()
        return JSONObject()
            .put("characteristics.has_crash", true)
            .put("characteristics.has_exception", true)
            .put("exception.type", throwable.javaClass.name)
            .put("exception.message", throwable.message ?: "")
            .put("exception.stack_trace", throwable.stackTraceToString().take(STACK_LIMIT))
            .put("exception.root_cause", root.javaClass.name)
            .put("thread.name", thread.name)
    }

    private companion object {
        const val STACK_LIMIT = 128 * 1024
    }
}
