package agent.storage

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/** Inserts an event row, stamped with the device time it is stored at; the id column is left to the database. */
class InsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<AgentEvent>(db) {
    override fun createQuery() =
        "INSERT OR ABORT INTO `events` (`id`,`event_data`,`eventType`,`creationTimestamp`,`eventSizeBytes`," +
            "`isPriorityData`,`os`,`contentDeliveryId`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: AgentEvent) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.data)
        statement.bindLong(3, entity.dtId.toLong())
        statement.bindLong(4, entity.startTime)
        statement.bindLong(5, entity.dataSize.toLong())
        statement.bindLong(6, if (entity.isHighPriority) 1L else 0L)
        if (entity.os == null) statement.bindNull(7) else statement.bindString(7, entity.os)
        if (entity.contentDeliveryId == null) statement.bindNull(8) else statement.bindString(8, entity.contentDeliveryId)
        statement.bindLong(9, System.currentTimeMillis())
    }
}

/** Deletes one event by id. */
class DeleteAdapter(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery() = "DELETE FROM events WHERE id = ?"
}

/** Deletes the events stored between two device times (both included). */
class UpdateAdapter(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery() = "DELETE FROM events WHERE timestamp BETWEEN ? AND ?"
}

/** Deletes every event. */
class CleanupAdapter(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery() = "DELETE FROM events"
}

/** Runs one pooled statement of [adapter] in a transaction, binding it once per argument list. */
private fun runInTransaction(dao: EventDaoImpl, adapter: SharedSQLiteStatement, argLists: List<LongArray>) {
    dao.database.beginTransaction()
    try {
        val statement = adapter.acquire()
        try {
            for (args in argLists) {
                args.forEachIndexed { i, v -> statement.bindLong(i + 1, v) }
                statement.executeUpdateDelete()
            }
        } finally {
            adapter.release(statement)
        }
        dao.database.setTransactionSuccessful()
    } finally {
        dao.database.endTransaction()
    }
}

class DeleteEventsCallable(val dao: EventDaoImpl, val eventIds: List<Long>) : Callable<Unit> {
    override fun call() = runInTransaction(dao, dao.deleteAdapter, eventIds.map { longArrayOf(it) })
}

class DeleteEventsBetweenCallable(val dao: EventDaoImpl, val deviceEndTime: Long, val deviceStartTime: Long) :
    Callable<Unit> {
    override fun call() = runInTransaction(dao, dao.updateAdapter, listOf(longArrayOf(deviceStartTime, deviceEndTime)))
}

class DeleteAllEventsCallable(val dao: EventDaoImpl) : Callable<Unit> {
    override fun call() = runInTransaction(dao, dao.cleanupAdapter, listOf(LongArray(0)))
}
