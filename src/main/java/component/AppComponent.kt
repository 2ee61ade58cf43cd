package component

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.database.CheckpointDao
import app.database.DataJobDao
import app.database.DataJobStore
import app.database.EventDao
import app.database.EventStore
import app.database.LogDao
import app.database.LogStore
import app.database.PriteRelDao
import app.database.ScreenshotJobDao
import app.database.SessionDao
import app.database.SessionImageDao
import app.session.events.CheckpointCursorMapper
import app.session.events.DataJobCursorMapper
import app.session.events.EventRecordMapper
import app.session.events.LogCursorMapper
import app.session.events.ScreenshotJobCursorMapper
import app.session.events.SessionCursorMapper
import app.session.events.SwitchingMapper
import app.session.events.VisitCursorMapper
import app.storage.PriteRelStorage
import app.storage.ScreenshotJobStorage
import app.storage.SessionImageStorage
import app.storage.SessionStorage
import norlavo.SessionDbHelper

/**
 * The replay service's stores, one of each over the replay database, shared by the whole graph.
 */
class AppComponent(context: Context) {
    private val database: SQLiteDatabase = SessionDbHelper(context).writableDatabase

    private val dataJobs = DataJobDao(database, DataJobCursorMapper())
    private val screenshotJobs = ScreenshotJobDao(database, ScreenshotJobCursorMapper())
    private val sessionImages = SessionImageDao(database, SwitchingMapper(1))
    private val sessions = SessionDao(database, VisitCursorMapper())
    private val events = EventDao(database, EventRecordMapper(), SwitchingMapper(0), CheckpointDao(database, CheckpointCursorMapper()))
    private val logs = LogDao(database, LogCursorMapper())
    private val priteRels = PriteRelDao(database, SessionCursorMapper())

    /** The encoded data of the visits waiting to be sent. */
    fun sessionCache(): DataJobStore = dataJobs

    /** The screenshots still to be sent, one job each. */
    fun screenshotStore(): ScreenshotJobStorage = screenshotJobs

    /** The images recorded for each visit. */
    fun listener(): SessionImageStorage = sessionImages

    fun sessionStorage(): SessionStorage = sessions

    fun configStore(): EventStore = events

    fun metadataStore(): LogStore = logs

    /** The self-monitoring events. */
    fun activityStore(): PriteRelStorage = priteRels

    companion object {
        @Volatile
        var instance: AppComponent? = null
    }
}
