/*
 * Turns a failed Play services task into a failure message and routes it by the numeric type given
 * at construction, either to a location result callback or to a logger.
 */
package app.listeners

import com.obsalio.LocationOperationResult
import com.obsalio.Obsalio
import com.obsalio.ObsalioLogEvent
import com.obsalio.ObsalioLogger
import com.google.android.gms.tasks.OnFailureListener

class FailureHandler(private val payload: Any?, private val type: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // type 0 carries a LocationOperationResult, any other type a ObsalioLogger
        when (type) {
            0 -> {
                (payload as LocationOperationResult).onFailure("Last location cannot be retrieved. Reason :: ".plus(exception.localizedMessage))
            }
            else -> {
                val message = "In App Review failed. Reason :: ".plus(exception.message)
                (payload as ObsalioLogger).e(message)
                // The same message is logged and also sent as an event tagged inAppReview.
                Obsalio.sendEvent(ObsalioLogEvent("inAppReview", message))
            }
        }
    }
}
