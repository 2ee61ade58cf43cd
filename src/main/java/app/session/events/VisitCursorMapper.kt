/*
 * Reads one visits row into a Session. The visitor id is the text before the first underscore of
 * the visit id, so "v1_s2-3" gives "v1", and text with no underscore is used whole. Integer flag
 * columns become booleans, and a null last-event timestamp stays null. The session state is the
 * RecordingState whose state code matches the state column, and TRIM_CRASH is used when none
 * matches.
 */
package app.session.events

import android.database.Cursor
import app.events.Session
import app.events.RecordingState

class VisitCursorMapper : Mapper<Any, Any> {
    override fun map(source: Any): Any {
        val cursor = source as Cursor

        // A visit id is "visitorId_sessionId-sequence", as a new session names it.
        val visitWithPlatform = cursor.getString(
            cursor.getColumnIndexOrThrow("visit_id")
        )

        //the visitor id is the part before the first "_"
        val visitId = visitWithPlatform.split("_")[0]

        val deviceHeight = cursor.getInt(
            cursor.getColumnIndexOrThrow("device_height")
        )

        val deviceWidth = cursor.getInt(
            cursor.getColumnIndexOrThrow("device_width")
        )

        // Only a stored 1 counts as true; 0, 2 or any other value is false.
        val isPartiallySent = cursor.getInt(
            cursor.getColumnIndexOrThrow("is_partially_sent")
        ) == 1

        val didCrash = cursor.getInt(
            cursor.getColumnIndexOrThrow("did_crash")
        ) == 1

        // The isNull check keeps a missing timestamp null instead of reading it as a number.
        val lastEventTimestamp = cursor.getColumnIndexOrThrow("last_event_timestamp").run {
            if (cursor.isNull(this)) null else cursor.getLong(this)
        }

        return Session(
            visitId = visitWithPlatform,
            visitorId = visitId,
            deviceHeight = deviceHeight,
            deviceWidth = deviceWidth,
            isPartiallySent = isPartiallySent,
            didCrash = didCrash,
            lastEventTimestamp = lastEventTimestamp,
            sessionState = RecordingState.values().find {
                // The state column is looked up and read again for each constant compared. An
                // unknown code falls through to TRIM_CRASH.
                it.state == cursor.getInt(
                    cursor.getColumnIndexOrThrow("state")
                )

            } ?: RecordingState.TRIM_CRASH
        )
    }
}
