/*
 * Suspending event storage operations that match EventDao, except that the priority-metadata read
 * and the by-ID read may return null instead of a list.
 */
package agent.storage

interface EventRepository {
    suspend fun insertEvents(eventList: List<AgentEvent>)

    suspend fun deleteEvents(eventIds: ArrayList<Long>)

    suspend fun deleteAllEvents()

    suspend fun getPriorityEvents(isPriorityData: Boolean, limit: Int): List<EventMetadata>?

    suspend fun deleteEventsBetween(deviceStartTime: Long, deviceEndTime: Long)

    suspend fun getEventsByIds(eventIds: ArrayList<Long>): List<AgentEvent>?

    suspend fun insertEvent(event: AgentEvent)

}
