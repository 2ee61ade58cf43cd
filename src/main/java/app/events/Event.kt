/*
 * Base for serializable recorded events: identity, start time, and optional screenshot and UI
 * metadata live here, while each subclass supplies its eventType. Equality and hashing are final,
 * so every subclass compares by the same fields.
 */
package app.events

import java.io.Serializable
import java.util.Date
import kotlin.math.abs

abstract class Event(
    open val id: String,
    open val startTime: Date,
    open var screenshotId: String?,
    open var screenshotSize: Long,
    open var uiMetadata: UiMetadata?
) : Serializable {
    override fun toString(): String =
        "${javaClass.simpleName}(screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uiMetadata)"

    abstract val eventType: EventType

    /**
     * uiMetadata is left out of both equals and hashCode, so two events that differ only in
     * metadata are equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false
        if (id != other.id) return false
        if (startTime != other.startTime) return false
        if (screenshotId != other.screenshotId) return false
        // The sizes are Longs, so any difference of 1 or more exceeds 0.001, and sizes must match
        // exactly.
        if (abs(screenshotSize - other.screenshotSize) > 0.001) return false
        if (eventType != other.eventType) return false
        return true
    }

    final override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (screenshotId?.hashCode() ?: 0)
        result = 31 * result + screenshotSize.hashCode()
        result = 31 * result + eventType.hashCode()
        return result
    }

    constructor(id: String, startTime: Date) : this(
        id,
        startTime,
        null,
        0L,
        null
    )
}
