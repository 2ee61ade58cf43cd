/*
 * Removes one screenshot, selected by ID, from the repository's image store.
 */
package app.screenshot.usecase

import app.params.RequestParams

import images.ImageRepository

import app.events.Result

class DeleteScreenshotUseCase(
    val imageRepository: ImageRepository,
) : RequestParams<DeleteScreenshotUseCase.Params, Unit> {

    data class Params(val screenshotId: String) : RequestParams.ParamsBase()

    fun execute(params: Params) {
        Result.ResultOk(imageRepository.imageStore.remove(params.screenshotId))
    }
}
