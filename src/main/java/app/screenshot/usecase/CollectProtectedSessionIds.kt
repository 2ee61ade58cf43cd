package app.screenshot.usecase

import app.params.RequestParams

import usecase.events.GetAllEvents

import model.Outcome

import screenshotstore.SessionScreenshotRepository

/**
 * Collects the IDs referenced by stored event metadata and by session screenshots.
 */
class CollectProtectedSessionIds(
    val screenshotMetadataRepository: GetAllEvents,
    val sessionRepository: SessionScreenshotRepository,
) : RequestParams<RequestParams.ParamsBase, Any?> {

    /**
     * Either lookup failing yields Failure with no partial set. Blank or null event image ids are
     * skipped, but session image ids are added unchecked.
     */
    fun collectProtectedSessionIds(): Outcome<Set<String>, Unit> {
        val protectedIds = HashSet<String>()

        return when (val eventsResult = screenshotMetadataRepository.execute()) {
            is Outcome.Success -> {
                val notUploadedEvent = HashSet<String>()
                for (event in eventsResult.value) {
                    val id = event.imageId
                    if (!id.isNullOrBlank()) {
                        notUploadedEvent.add(id)
                    }
                }
                protectedIds.addAll(notUploadedEvent)
                when (val sessionsResult = sessionRepository.getAll()) {
                    is Outcome.Success -> {
                        for (session in sessionsResult.value) {
                            protectedIds.add(session.imageId)
                        }
                        Outcome.Success(protectedIds)
                    }
                    is Outcome.Failure -> Outcome.Failure(Unit)
                }
            }
            is Outcome.Failure -> Outcome.Failure(Unit)
        }
    }
}
