package app.session.events

/**
 * Kinds of self-monitoring session event kept in the "priterel" table, stored by [value].
 */
enum class SessionEventType(val value: Int) {
    FULL_SESSION_METRIC(0)
}
