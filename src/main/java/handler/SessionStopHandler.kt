package handler

import app.metadata.MaskedViewRef
import messenger.SessionStoppable

/**
 * State the replay service and the trackers share: the task service that an emergency stop halts
 * and its binding to the app process, and the activity whose view is tracked now.
 */
class SessionStopHandler(val kind: Int) {
    /** The task service while it runs; set and cleared by the service itself. */
    var stoppable: SessionStoppable? = null

    /** The service's binding to the messenger service, kept while the service runs. */
    var serviceBinding: Any? = null

    /** The view of the resumed activity, and that activity's class name. */
    var viewRef: MaskedViewRef? = null
    var activityName: String? = null

    /**
     * Ending the current session (storage full, or an emergency stop from the server) halts the
     * running task service, which then skips further tasks until the next session resets it.
     */
    fun setActive(active: Boolean) {
        if (!active) stoppable?.stop()
    }
}
