package batch

import app.session.events.SessionEvent

/**
 * One self-monitoring beacon and the events it reports, so they can be deleted once it is sent.
 */
class EventBatch(val payload: ByteArray, val events: List<SessionEvent>)
