package app.events

import java.io.Serializable
import java.util.Date

/**
 * Represents a log entry associated with a specific visit.
 *
 * @property visitId The ID of the visit to which the log belongs.
 * @property value The content of the log entry.
 * @property time The time at which the log entry was created, measured in milliseconds since the epoch.
 * @property entryId The unique identifier of the log entry, if available.
 */
data class LogEntry(
    val visitId: String,
    val value: String,
    val time: Long,
    val entryId: Long?
) : Serializable {

    /**
     * Uses the current time in epoch milliseconds and leaves entryId null until one is assigned.
     */
    constructor(visitId: String, value: String) : this(visitId, value, Date().time, null)

    /**
     * Prints "Log" and labels entryId as "id", which differ from the class and property names.
     */
    override fun toString(): String =
        "Log(visitId=$visitId, value=$value, time=$time, id=$entryId)"
}
