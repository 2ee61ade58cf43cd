package app.listeners

import android.text.TextUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.obsalio.Obsalio
import com.obsalio.ObsalioLogEvent
import com.obsalio.ObsalioLogger
import com.obsalio.TokenResult

/** Shared task callback; [kind] selects which handler runs on [target]. */
class TaskListener(val target: Any, val kind: Int) : OnCompleteListener<Any>, OnFailureListener {

    /**
     * Both callbacks dispatch on kind alone, and every branch casts target unchecked, so a wrong
     * pairing of kind and target throws ClassCastException.
     */
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    (target as TokenResult).onTokenReceived(task.result as String?, null)
                } else {
                    // The reason is appended only when the exception carries a non-empty message.
                    // Otherwise the fixed text is sent alone, so callers never see a trailing
                    // separator.
                    val message = if (task.exception != null && !TextUtils.isEmpty(
                            task.exception!!.message)) "Token cannot be retrieved for FirebaseApp. Reason :: " + task.exception!!.message else "Token cannot be retrieved for FirebaseApp."
                    (target as TokenResult).onTokenReceived(null, message)
                }
            }
            // Kind 1 forwarded the Intent to Firebase's own wake-lock release, and other kinds went
            // to a step counter callback: library and screen code merged into this class that
            // nothing in this build creates, so those kinds do nothing here.
            else -> {
            }
        }
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                // A null exception message is concatenated as the text "null".
                val logMessage: String = "Review request was failed. Reason :: " + e.message
                (target as ObsalioLogger).e(logMessage)
                Obsalio.sendEvent(ObsalioLogEvent("inAppReview", logMessage))
            }
            else -> {
                // Other kinds belonged to Firebase Performance's remote config (not in this build).
            }
        }
    }
}
