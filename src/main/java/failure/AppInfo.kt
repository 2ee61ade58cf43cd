package failure

/** The failures counted for one endpoint and the latest reason (see communication.FailureTracker). */
data class AppInfo(val count: Int, val reason: String)
