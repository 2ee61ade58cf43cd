package events

import agent.storage.AgentEvent
import agent.storage.EventDao
import agent.storage.EventMetadata

/** The agent's event store on its Room DAO. */
class EventRepository(private val dao: EventDao) : agent.storage.EventRepository {
    override suspend fun insertEvents(eventList: List<AgentEvent>) = dao.insertEvents(eventList)
    override suspend fun deleteEvents(eventIds: ArrayList<Long>) = dao.deleteEvents(eventIds)
    override suspend fun deleteAllEvents() = dao.deleteAllEvents()
    override suspend fun getPriorityEvents(isPriorityData: Boolean, limit: Int): List<EventMetadata> =
        dao.getPriorityEvents(isPriorityData, limit)
    override suspend fun deleteEventsBetween(deviceStartTime: Long, deviceEndTime: Long) =
        dao.deleteEventsBetween(deviceStartTime, deviceEndTime)
    override suspend fun getEventsByIds(eventIds: ArrayList<Long>): List<AgentEvent> = dao.getEventsByIds(eventIds)
    override suspend fun insertEvent(event: AgentEvent) = dao.insertEvent(event)
}
