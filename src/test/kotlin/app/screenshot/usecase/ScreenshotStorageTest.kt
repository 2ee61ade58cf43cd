package app.screenshot.usecase

import app.events.Result
import app.storage2.FileStorage
import images.ImageRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The replay's screenshots on the device: deleting all but the protected ones frees their space. */
@RunWith(RobolectricTestRunner::class)
class ScreenshotStorageTest {
    @Test
    fun deletingAllButTheProtectedScreenshotsFreesTheirSpace() {
        val images = ImageRepository(FileStorage.ScreenshotStorage(RuntimeEnvironment.getApplication()))
        images.imageStore.put("aa01", ByteArray(1000))
        images.imageStore.put("bb02", ByteArray(3000))
        images.imageStore.put("cc03", ByteArray(500))

        DeleteScreenshotUseCase(images).execute(DeleteScreenshotUseCase.Params("cc03"))
        val remaining = DeleteAllScreenshotsUseCase(images)
            .execute(DeleteAllScreenshotsUseCase.DeleteAllScreenshotsUseCaseParams(setOf("aa01")))

        assertEquals(Result.ResultOk(ImageRepository.MAX_SPACE - 1000), remaining)
        assertTrue(images.imageStore.get("aa01") is Result.ResultOk)
        assertTrue(images.imageStore.get("bb02") is Result.ResultErr)
    }
}
