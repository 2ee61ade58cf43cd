package app.priterel

import app.params.RequestParams
import app.session.events.SessionEvent
import app.storage.PriteRelStorage

/**
 * Consumes the self-monitoring events of the store: those sent, or those that cannot be sent.
 */
class PriteRelConsumer(private val priteRelRepository: PriteRelStorage) :
    RequestParams<Any, Unit> {

    /** Removes the events from the store once they are done with. */
    fun consume(events: List<SessionEvent>) {
        priteRelRepository.deleteByIds(events)
    }
}
