package app.data

import app.database.EventStore

/**
 * The event repository of the use cases: the event store, and the removal of events once sent.
 */
class ConfigSource(private val dataSource: EventStore) {

    fun getDataSource(): EventStore = dataSource

    fun sendEvents(eventIds: List<String>) {
        dataSource.deleteByIds(eventIds)
    }
}
