package app.screenshot.usecase

import app.params.RequestParams

import images.ImageRepository

import model.Outcome

class DeleteAllScreenshotsUseCase(
    val imageRepository: ImageRepository,
) : RequestParams<DeleteAllScreenshotsUseCase.DeleteAllScreenshotsUseCaseParams, Outcome<Long, Unit>> {
    data class DeleteAllScreenshotsUseCaseParams(
        val exceptions: Set<String>,
    ) : RequestParams.ParamsBase() {
        /**
         * No exceptions means every screenshot is deleted.
         */
        constructor() : this(emptySet())
    }

    /**
     * Returns the space left after deletion, maximum minus used; ids in exceptions are kept.
     */
    fun execute(params: DeleteAllScreenshotsUseCaseParams): Outcome<Long, Unit> {
        imageRepository.imageStore.deleteAll(params.exceptions)
        val remaining = imageRepository.maxSpace - imageRepository.usedSpace()
        return Outcome.Success(remaining)
    }
}
