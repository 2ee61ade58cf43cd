package app.screenshot.usecase

import app.database.LogDao
import app.events.FileError
import app.events.Result
import app.events.ScreenshotError
import app.model.ScreenshotInfo
import app.session.events.LogCursorMapper
import errors.ErrorLogger
import norlavo.SessionDbHelper
import app.storage2.FileStorage
import images.ImageRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The replay's screenshots on the device: read back for sending, and deleted but for the protected ones. */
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

    @Test
    fun aScreenshotThatIsGoneIsReportedInTheVisitsLog() {
        val app = RuntimeEnvironment.getApplication()
        val db = SessionDbHelper(app).writableDatabase
        db.execSQL("INSERT INTO session (visit_id) VALUES (?)", arrayOf("visit-3"))
        val logs = LogDao(db, LogCursorMapper())
        val images = ImageRepository(FileStorage.ScreenshotStorage(app))
        images.imageStore.put("dd04", byteArrayOf(1, 2, 3))
        val get = GetScreenshotUseCase(images, ErrorLogger(logs))

        val found = get.execute(GetScreenshotUseCase.Params("dd04", "visit-3"))
        val missing = get.execute(GetScreenshotUseCase.Params("ee05", "visit-3"))

        assertEquals(listOf<Byte>(1, 2, 3), (found as Result.ResultOk).value.toList())
        assertEquals(Result.ResultErr(ScreenshotError.Unknown), missing)
        assertTrue(logs.findByVisitId("visit-3").value!!.single().value.startsWith("Error reading screenshot from storage"))
    }

    @Test
    fun aScreenshotIsSavedOnlyWithinTheSpaceAndOnce() {
        val images = ImageRepository(FileStorage.ScreenshotStorage(RuntimeEnvironment.getApplication()))
        images.imageStore.put("aa01", ByteArray((ImageRepository.MAX_SPACE - 1000).toInt()))
        val save = SaveScreenshotUseCase(images)

        val fits = save.execute(SaveScreenshotUseCase.Params(ScreenshotInfo("bb02", 1000), ByteArray(1000)))
        val again = save.execute(SaveScreenshotUseCase.Params(ScreenshotInfo("bb02", 1000), ByteArray(1000)))
        val tooBig = save.execute(SaveScreenshotUseCase.Params(ScreenshotInfo("cc03", 1), ByteArray(1)))

        assertEquals(Result.ResultOk(ScreenshotInfo("bb02", 1000)), fits)
        assertEquals(fits, again)
        assertEquals(Result.ResultErr(FileError.StorageLimitReached(1)), tooBig)
        assertTrue(images.imageStore.get("cc03") is Result.ResultErr)
    }
}
