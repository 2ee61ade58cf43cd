/*
 * Serializable screenshot bytes tied to a visit, with a version and an id; the short constructor
 * sets version 1 and a random id.
 */
package app.events

import java.io.Serializable
import java.util.Date
import java.util.UUID

class ScreenshotData(
    val dataVersion: Int,
    val data: ByteArray,
    val visitId: String,
    val time: Date,
    val id: String
) : Serializable {
    constructor(
        data: ByteArray,
        visitId: String,
        time: Date
    ) : this(1, data, visitId, time, UUID.randomUUID().toString())

    /**
     * data is compared by content rather than by array reference, and hashCode uses
     * contentHashCode, so copies of the same bytes are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenshotData) return false

        if (dataVersion != other.dataVersion) return false
        if (!data.contentEquals(other.data)) return false
        if (visitId != other.visitId) return false
        if (time != other.time) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dataVersion
        result = 31 * result + data.contentHashCode()
        result = 31 * result + visitId.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
