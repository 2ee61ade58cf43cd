package app.metrics

/** What the agent may capture now: whether it captures at all, and the largest event it keeps (in KiB). */
data class PrivacyConfig(val isCaptureEnabled: Boolean = true, val maxEventSizeKb: Int = 64)
