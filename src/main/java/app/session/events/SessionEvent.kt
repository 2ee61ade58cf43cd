package app.session.events

/**
 * A self-monitoring event of a visit, with its serialized form; [id] is the table row's id.
 */
class SessionEvent(
    val sessionId: String,
    val creationTime: Long,
    val serialization: String,
    val type: SessionEventType,
) {
    var id: Int = 0
}
