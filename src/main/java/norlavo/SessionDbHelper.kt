/*
 * Defines the SQLite schema, at version 18, that stores session replay data: sessions, their
 * events, checkpoints, log entries, images, and pending data and screenshot jobs, plus a separate
 * priterel table. Five tables key back to session by visit_id with cascading deletes and updates,
 * and checkpoint keys to event. As a result, deleting a session row also removes its dependents
 * once foreign keys are on. onOpen turns foreign keys on for each opened connection, and any
 * version increase rebuilds the schema from scratch, discarding stored data.
 */
package norlavo

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Raising the version passed to the base class is what makes existing databases go through
 * onUpgrade, which wipes every table.
 */
class SessionDbHelper(context: Context) :
    SQLiteOpenHelper(context, "dynatrace-norlavo.db", null, 18) {

    override fun onCreate(db: SQLiteDatabase) {
        // SQLite has no boolean type, so BOOLEAN columns such as did_crash store integers under
        // numeric affinity.
        db.execSQL(
            "CREATE TABLE session (" +
                    "visit_id TEXT PRIMARY KEY," +
                    "device_height INTEGER," +
                    "device_width INTEGER," +
                    "is_partially_sent BOOLEAN," +
                    "did_crash BOOLEAN," +
                    "last_event_timestamp INTEGER," +
                    "state INTEGER" +
                    ")"
        )
        db.execSQL(
            "CREATE TABLE sessionimage (" +
                    "id TEXT PRIMARY KEY," +
                    "visit_id TEXT," +
                    "screenshot_id TEXT," +
                    // reference on session
                    "FOREIGN KEY(visit_id) references session(visit_id) ON DELETE CASCADE ON UPDATE CASCADE" +
                    ")"
        )
        // Deleting an event cascades to its checkpoint rows, so deleting a session removes its
        // events and, through them, their checkpoints.
        db.execSQL(
            "CREATE TABLE event (" +
                    "_id TEXT PRIMARY KEY," + // unique id of event
                    "visit_id TEXT," +     // id of session replay visit
                    "type TEXT," +     // type of event
                    "start_time INTEGER," +  // start time of event
                    "screenshot_id TEXT," +  // screenshot id of event
                    "screenshot_size INTEGER," +  // size of screenshot
                    "input_field TEXT," +    // input field
                    "input_value TEXT," +    // input value
                    "input_modification TEXT," +   // modification string
                    "event_subtype TEXT," +
                    "orientation INTEGER," +
                    "height INTEGER," +
                    "width INTEGER," +
                    "x INTEGER," +
                    "y INTEGER," +
                    "duration INTEGER," +
                    "url TEXT," +
                    "view_height INTEGER," +
                    "view_width INTEGER," +
                    "view_position_x INTEGER," +
                    "view_position_y INTEGER," +
                    "view_is_masked BOOLEAN," +
                    "name TEXT," +
                    "keyboard_position_x INTEGER," +
                    "keyboard_position_y INTEGER," +
                    "keyboard_width INTEGER," +
                    "keyboard_height INTEGER," +
                    "system_time INTEGER," +
                    "rage_tap INTEGER," + // rage taps
                    // reference on session / PK
                    "FOREIGN KEY(visit_id) references session(visit_id) ON DELETE CASCADE ON UPDATE CASCADE" +
                    ")"
        )
        // The INTEGER PRIMARY KEY _id aliases the rowid, so an insert without an id gets one
        // assigned; this foreign key cascades deletes but not updates, unlike the session
        // references.
        db.execSQL(
            "CREATE TABLE checkpoint (" +
                    "_id INTEGER PRIMARY KEY," +  // unique id of checkpoint
                    "elapsed_time INTEGER," +
                    "x INTEGER," +
                    "y INTEGER," +
                    "event_id TEXT," +
                    // reference on event / PK
                    "FOREIGN KEY(event_id) references event(_id) ON DELETE CASCADE" +
                    ")"
        )
        db.execSQL(
            "CREATE TABLE log (" +
                    "_id INTEGER PRIMARY KEY," +  // unique id of log entry
                    "visit_id TEXT," +
                    "time INTEGER," +
                    "value TEXT," +
                    // reference on session / PK
                    "FOREIGN KEY(visit_id) references session(visit_id) ON DELETE CASCADE ON UPDATE CASCADE" +
                    ")"
        )
        db.execSQL(
            "CREATE TABLE datajob (" +
                    "id TEXT PRIMARY KEY," +
                    "protocol_version INTEGER," +
                    "data BLOB," +
                    "visit_id TEXT," +
                    "start_time INTEGER," +
                    // reference on session
                    "FOREIGN KEY(visit_id) references session(visit_id) ON DELETE CASCADE ON UPDATE CASCADE" +
                    ")"
        )
        db.execSQL(
            "CREATE TABLE screenshotjob (" +
                    "id TEXT PRIMARY KEY," +
                    "visit_id TEXT," +
                    "time INTEGER," +
                    "visitor_id TEXT," +
                    "screenshot_id TEXT," +
                    // reference on session
                    "FOREIGN KEY(visit_id) references session(visit_id) ON DELETE CASCADE ON UPDATE CASCADE" +
                    ")"
        )
        // With no foreign key here, deleting a session leaves its priterel rows in place, and
        // AUTOINCREMENT keeps ids from being reused after deletions.
        db.execSQL(
            "CREATE TABLE priterel (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "visit_id TEXT," +
                    "creation_time INTEGER," +
                    "serialization TEXT," +
                    "type INTEGER" +
                    ")"
        )
    }

    /**
     * The empty override stops the base class from throwing on a downgrade, so an older build
     * opens the newer schema as it stands.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    override fun onOpen(db: SQLiteDatabase) {
        // SQLite leaves foreign key enforcement off by default and does not persist this setting,
        // so it is issued on every open; the cascades declared in onCreate take effect only on
        // connections where it has run.
        super.onOpen(db)
        // activate foreign key support for paired deleting of dependent elements
        db.execSQL("PRAGMA foreign_keys = ON;")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // upgrading by deleting and rebuilding database
        db.execSQL("DROP TABLE IF EXISTS screenshotjob")
        // Tables that reference another are dropped before the one they reference, checkpoint
        // before event and all of them before session; priterel has no references.
        db.execSQL("DROP TABLE IF EXISTS sessionimage")
        db.execSQL("DROP TABLE IF EXISTS datajob")
        db.execSQL("DROP TABLE IF EXISTS log")
        db.execSQL("DROP TABLE IF EXISTS checkpoint")
        db.execSQL("DROP TABLE IF EXISTS event")
        db.execSQL("DROP TABLE IF EXISTS session")
        db.execSQL("DROP TABLE IF EXISTS priterel")
        // Rebuilding creates every table empty, so all stored sessions and jobs are lost on any
        // upgrade.
        onCreate(db)
    }
}
