package communication

/** The communication's next step after a reply: go on sending (with the failed attempts so far), or switch off. */
internal sealed class NextAction {
    data class Proceed(val failedAttempts: Int) : NextAction()

    data object Disable : NextAction()
}
