package com.dynatrace.agent.storage.db

import agent.storage.EventDao
import agent.storage.EventDaoImpl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The agent's Room database: one table of stored events, each with its start time (creationTimestamp) and the device
 * time it was stored at (timestamp).
 */
abstract class OneAgentDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}

/**
 * What Room's annotation processor would generate for [OneAgentDatabase] (no processor runs in this build); Room's
 * builder finds it by this name.
 */
class OneAgentDatabase_Impl : OneAgentDatabase() {
    private val dao by lazy { EventDaoImpl(this) }

    override fun eventDao(): EventDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_EVENTS)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `events`")
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onOpen(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)
            override fun onPreMigrate(db: SupportSQLiteDatabase) {}
            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val existing = TableInfo.read(db, "events")
                return RoomOpenHelper.ValidationResult(existing.columns.size == 9, "events: $existing")
            }
        }, HASH, HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), "events")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `events`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
        }
    }

    private companion object {
        const val HASH = "0a9e6b1c4d2f7e8a5b3c1d0e9f8a7b6c"
        const val CREATE_EVENTS = "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`event_data` TEXT NOT NULL, `eventType` INTEGER NOT NULL, `creationTimestamp` INTEGER NOT NULL, " +
            "`eventSizeBytes` INTEGER NOT NULL, `isPriorityData` INTEGER NOT NULL, `os` TEXT, `contentDeliveryId` TEXT, `timestamp` INTEGER NOT NULL)"
    }
}
