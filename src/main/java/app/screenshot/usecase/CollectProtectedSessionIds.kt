/*
 * Builds one set of screenshot IDs from every stored event and every stored screenshot job. It
 * returns an error as soon as either read fails.
 */
package app.screenshot.usecase

import app.params.RequestParams

import usecase.events.GetAllEvents

import app.events.Result

import app.storage.ScreenshotJobStorage

/**
 * Collects the IDs referenced by stored event metadata and by session screenshots.
 */
class CollectProtectedSessionIds(
    val screenshotMetadataRepository: GetAllEvents,
    val sessionRepository: ScreenshotJobStorage,
) : RequestParams<RequestParams.ParamsBase, Any?> {

    /**
     * Events whose screenshotId is null or blank are skipped, but session IDs are added without
     * that check. The set removes duplicates: events [a, "", null] with sessions [a, b] give {a,
     * b}.
     */
    fun collectProtectedSessionIds(): Result<Set<String>, Unit> {
        val protectedIds = HashSet<String>()

        // If the events read fails, the sessions are never read.
        return when (val eventsResult = screenshotMetadataRepository.execute()) {
            is Result.ResultOk -> {
                val notUploadedEvent = HashSet<String>()
                for (event in eventsResult.value) {
                    val id = event.screenshotId
                    if (!id.isNullOrBlank()) {
                        notUploadedEvent.add(id)
                    }
                }
                protectedIds.addAll(notUploadedEvent)
                when (val sessionsResult = sessionRepository.getAll()) {
                    is Result.ResultOk -> {
                        for (session in sessionsResult.value) {
                            protectedIds.add(session.screenshotId)
                        }
                        Result.ResultOk(protectedIds)
                    }
                    is Result.ResultErr -> Result.ResultErr(Unit)
                }
            }
            is Result.ResultErr -> Result.ResultErr(Unit)
        }
    }
}
