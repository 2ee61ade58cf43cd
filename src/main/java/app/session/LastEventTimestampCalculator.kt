/*
 * Finds the latest event time for a visit and passes it to LastEventTimestampUpdater to be stored.
 * Events come from VisitEventsUseCase, and when a visit has none, no update is made.
 */
package app.session

import app.events.Event
import app.events.Session
import app.events.Timestamped
import app.params.RequestParams
import java.util.Date
import usecase.events.VisitEventsUseCase

/**
 * Used to calculate the latest event time for sessions.
 * The result is saved through [LastEventTimestampUpdater].
 */
class LastEventTimestampCalculator(
    private val eventRepository: VisitEventsUseCase,
    private val timestampUpdater: LastEventTimestampUpdater
) : RequestParams<Session, Unit> {

    fun calculate(session: Session) {
        val sessionId = session.visitId
        eventRepository.getEventsForVisit(sessionId)
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Timestamped events contribute their timestamp and all others their startTime;
                // the maximum Date is then turned into epoch milliseconds. For example, times of
                // 1000 and 5000 give 5000.
                val lastEventTimestamp = it.maxOf { e ->
                    when (e) {
                        is Timestamped -> e.timestamp
                        else -> e.startTime
                    }
                }.time

                timestampUpdater.update(
                    params = LastEventTimestampUpdater.Params(
                        visitId = sessionId,
                        lastEventTimestamp = lastEventTimestamp
                    )
                )
            }
    }
}
