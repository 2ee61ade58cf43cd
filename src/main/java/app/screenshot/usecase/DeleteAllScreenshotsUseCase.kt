/*
 * Passes the params' exceptions set to the image store's evict. It then reports how much of the
 * repository's space budget is left.
 */
package app.screenshot.usecase

import app.params.RequestParams

import images.ImageRepository

import app.events.Result

class DeleteAllScreenshotsUseCase(
    val imageRepository: ImageRepository,
) : RequestParams<DeleteAllScreenshotsUseCase.DeleteAllScreenshotsUseCaseParams, Result<Long, Unit>> {
    data class DeleteAllScreenshotsUseCaseParams(
        val exceptions: Set<String>,
    ) : RequestParams.ParamsBase() {
        /**
         * The no-argument form passes an empty exceptions set.
         */
        constructor() : this(emptySet())
    }

    fun execute(params: DeleteAllScreenshotsUseCaseParams): Result<Long, Unit> {
        imageRepository.imageStore.evict(params.exceptions)
        // Computed after eviction, for example maxSpace 100 minus usedSpace 30 gives 70; the
        // result is wrapped in ResultOk with no check of the eviction.
        val remaining = imageRepository.maxSpace - imageRepository.usedSpace()
        return Result.ResultOk(remaining)
    }
}
