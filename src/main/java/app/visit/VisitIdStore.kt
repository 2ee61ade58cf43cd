package app.visit

/**
 * The visit id of the session being recorded in this process ("visitorId_sessionId-sequence"), null while none is.
 */
class VisitIdStore {
    @Volatile
    var visitId: String? = null
}
