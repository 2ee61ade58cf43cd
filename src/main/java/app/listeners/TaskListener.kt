/*
 * Routes Play Services task completion and failure callbacks to one receiver, chosen by the
 * integer kind fixed at construction. For each kind, the same target object is cast to a different
 * type, so a caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException. The logger-only constructor sets kind 3.
 */
package app.listeners

import android.content.Intent
import android.text.TextUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.WakefulIntents
import com.google.firebase.perf.config.RemoteConfigManager
import com.obsalio.Obsalio
import com.obsalio.ObsalioLogEvent
import com.obsalio.ObsalioLogger
import com.obsalio.TokenResult
import com.lorrolix.main.ui.stepcounter.StepCounterIntroFragment

/** The name the in-app review flow's completion listener goes by. */
typealias LoginResultCallback = TaskListener

/** Shared task callback; [kind] selects which handler runs on [target]. */
class TaskListener(val target: Any, val kind: Int) : OnCompleteListener<Any>, OnFailureListener {

    /** The in-app review flow's completion, reported to [logger]. */
    constructor(logger: ObsalioLogger) : this(logger, 3)

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            0 -> {
                // On success, the result is cast to a nullable String and passed with a null
                // error; otherwise a null token and an error message are passed.
                if (task.isSuccessful) {
                    (target as TokenResult).onTokenReceived(task.result as String?, null)
                } else {
                    // A null exception, or one with an empty message, yields the shorter text
                    // without the reason suffix.
                    val message = if (task.exception != null && !TextUtils.isEmpty(
                            task.exception!!.message)) "Token cannot be retrieved for FirebaseApp. Reason :: " + task.exception!!.message else "Token cannot be retrieved for FirebaseApp."
                    (target as TokenResult).onTokenReceived(null, message)
                }
            }
            1 -> {
                WakefulIntents.complete(target as Intent)
            }
            3 -> {
                (target as ObsalioLogger).i("In App review flow was completed.")
            }
            else -> {
                // Any kind other than 0, 1 or 3 lands here.
                (target as StepCounterIntroFragment).onTaskComplete(task)
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Any kind other than 0 goes to RemoteConfigManager.onFetchFailure.
        when (kind) {
            0 -> {
                val logMessage: String = "Review request was failed. Reason :: " + e.message
                (target as ObsalioLogger).e(logMessage)
                // The same message text is both logged and sent as an inAppReview event.
                Obsalio.sendEvent(ObsalioLogEvent("inAppReview", logMessage))
            }
            else -> {
                (target as RemoteConfigManager).onFetchFailure(e)
            }
        }
    }
}
