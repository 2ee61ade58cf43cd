/*
 * Declares suspending operations that insert, read and delete agent events, including a delete by
 * device time range and a metadata read filtered by priority flag with a row limit.
 */
package agent.storage

// Data access operations on the events table.

interface EventDao {
    suspend fun insertEvent(event: AgentEvent)

    suspend fun insertEvents(event: List<AgentEvent>)

    suspend fun deleteEvents(eventIds: ArrayList<Long>)

    suspend fun deleteEventsBetween(deviceStartTime: Long, deviceEndTime: Long)


    suspend fun getEventsByIds(eventIds: ArrayList<Long>): List<AgentEvent>


    suspend fun deleteAllEvents()

    suspend fun getPriorityEvents(isPriorityData: Boolean, limit: Int): List<EventMetadata>

}
