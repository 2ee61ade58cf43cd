/*
 * Runs one of two visit jobs, picked by which constructor built the object. The constructor fixes
 * role and fills first, second and third with collaborators of matching types. invoke later casts
 * them back to those types, so each role's code works only with its own constructor's objects.
 */
package zalnovia

import app.params.RequestParams
import app.screenshot.CacheFlusher
import app.session.SessionCleaner
import app.screenshot.VisitPurger
import usecase.events.VisitEventsUseCase
import app.session.jobs.PendingStore
import visit.VisitQueue
import java.io.Serializable

/**
 * Behaviour is decided by `role`: role 0 cleans up a visit,
 * role 1 checks whether a visit has no events, queued or pending items left.
 */
class ZalnoViaTask : RequestParams<Serializable?, Any> {
    val role: Int
    val first: RequestParams<*, *>
    val second: RequestParams<*, *>
    val third: RequestParams<*, *>

    constructor(
        sessionCleaner: SessionCleaner,
        cacheFlusher: CacheFlusher,
        visitPurger: VisitPurger,
    ) {
        role = 0
        first = sessionCleaner
        second = cacheFlusher
        third = visitPurger
    }

    constructor(
        visitEvents: VisitEventsUseCase,
        visitQueue: VisitQueue,
        pendingStore: PendingStore,
    ) {
        role = 1
        first = visitEvents
        second = visitQueue
        third = pendingStore
    }

    /**
     * True only when the visit has no events, queued items or pending data. For example, 0, 0 and
     * 0 gives true, while 0, 1 and 0 gives false. It casts to the role 1 types, so it throws on a
     * role 0 object.
     */
    fun job(visitId: String): Boolean {
        val size = (first as VisitEventsUseCase).getEventsForVisit(visitId).size
        val total = (second as VisitQueue).getByVisitId(visitId).size + size
        return (third as PendingStore).loadVisitData(visitId).size + total == 0
    }

    fun invoke(arg: Serializable?): Any {
        return when (role) {
            0 -> {
                // A null id is passed on to clean, but purge is skipped for it. A non-String
                // argument throws here. Role 1 needs a non-null String.
                val visitId = arg as String?
                (first as SessionCleaner).clean(visitId)
                (second as CacheFlusher).flush()
                if (visitId != null) (third as VisitPurger).purge(visitId)
                Unit
            }
            else -> job(arg as String)
        }
    }
}
