/*
 * Frees storage for a file of params.fileSize bytes on behalf of the current visit, escalating one
 * step at a time. It purges screenshots, deletes other unsent sessions and then checks space. Next
 * it deletes the current session if that session is unsent, or otherwise deletes the other sent
 * sessions. Crashed sessions are never deleted here. A false result means the current session was
 * stopped or was not found.
 */
package app.screenshot.usecase

import app.events.Result
import app.events.Session
import app.recording.ReplayLog
import beaconmodel.ReportReason
import deletion.DeletionListener
import handler.SessionStopHandler

import app.params.RequestParams

import app.screenshot.RetentionReporter

import app.session.SessionDeleter
import app.session.SessionListProvider

class FreeUpSpaceUseCase(
    val sessionRepository: SessionListProvider,
    val sessionDeleter: SessionDeleter,
    val sessionController: SessionStopHandler,
    val storageChecker: StorageGuard,
    val storageSizeProvider: DeletionListener,
    val sessionCleaner: RetentionReporter,
) : RequestParams<FreeUpSpaceUseCase.Params, Boolean> {

    data class Params(
        val visitId: String,
        val fileSize: Long,
    ) : RequestParams.ParamsBase()

    /**
     * Each session is reported with REASON_FULL_STORAGE before it is deleted.
     */
    fun cleanSessions(sessions: ArrayList<Session>) {
        ReplayLog.warn("Free up space -> clean sessions: $sessions")
        sessions.forEach { session ->
            sessionCleaner.report(RetentionReporter.Params(session.visitId, ReportReason.REASON_FULL_STORAGE))
            sessionDeleter.deleteSession(session.visitId)
        }
    }

    fun execute(params: Params): Boolean {
        val initialNotSentNotCrashedVisits = ArrayList<Session>()
        val initialSentNotCrashedVisits = ArrayList<Session>()
        var currentVisit: Session? = null

        // Crashed sessions match neither branch, so neither list holds them; the session with the
        // current visit ID is set aside.
        sessionRepository.getAllSessions()
            // sort the other visits without a crash by whether they were sent
            .forEach { session ->
                if (session.visitId == params.visitId) {
                    currentVisit = session
                    return@forEach
                }
                when {
                    session.isPartiallySent && !session.didCrash -> {
                        initialSentNotCrashedVisits += session
                    }
                    !session.didCrash -> {
                        initialNotSentNotCrashedVisits += session
                    }
                }
            }

        currentVisit?.let {
            ReplayLog.warn("Free up space -> purge screenshots")

            val purgeResult = storageSizeProvider.purgeScreenshots()
            // An ok purge value of at least fileSize ends the method here. For example, 5000
            // against 4000 returns true, while 3000 or an error goes on to deleting sessions.
            if (purgeResult is Result.ResultOk && purgeResult.value >= params.fileSize) {
                return true
            }
            ReplayLog.warn("Free up space -> clean not sent & not crashed sessions")

            cleanSessions(initialNotSentNotCrashedVisits)

            if (storageChecker.hasFreeSpaceFor(params.fileSize)) {
                return true
            }

            with(it) {
                // An unsent current session is given up before any sent session: it is reported,
                // deleted and deactivated, and the method returns false.
                if (!isPartiallySent) {
                    ReplayLog.warn("Free up space -> stop and clean current (not sent)")
                    sessionCleaner.report(
                        RetentionReporter.Params(visitId, ReportReason.REASON_FULL_STORAGE)
                    )
                    sessionDeleter.deleteSession(visitId)
                    sessionController.setActive(false)
                    return false
                }
            }

            ReplayLog.warn("Free up space -> clean sent & not crashed sessions")

            cleanSessions(initialSentNotCrashedVisits)

            // If there is still no room after sent sessions are removed, the current session stays
            // stored but is deactivated.
            if (!storageChecker.hasFreeSpaceFor(params.fileSize)) {
                ReplayLog.warn("Free up space -> stop current sent session")
                sessionController.setActive(false)
                return false
            }
            return true
        }
        // Reached when no stored session has params.visitId.
        ReplayLog.error("Free up space -> must be triggered by current session")
        return false
    }
}
