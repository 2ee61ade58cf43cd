/*
 * Launches the in-app review flow once the request for review info completes, and attaches the
 * handlers below to the flow's task.
 */
package app.listeners

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.obsalio.ObsalioLogger
import com.lorrolix.main.ui.stepcounter.SuccessDispatcher

class ReviewRequestListener(private val activity : Activity, private val reviewManager: ReviewManager, private val logger : ObsalioLogger) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        val logger = logger
        // A finishing activity is treated like a failed request, because the flow is launched on
        // this activity.
        if (!task.isSuccessful || activity.isFinishing) {
            logger.e("In App Review request was failed.")
            return
        }
        // Reached only for a successful task on a live activity, so the result holds the
        // ReviewInfo the flow needs.
        val reviewInfo = task.getResult()
        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener(LoginResultCallback(logger) as OnCompleteListener<Void>).addOnFailureListener(FailureHandler(logger, 1)).addOnSuccessListener(SuccessDispatcher(logger, 2))
    }
}
