/*
 * A Room-backed EventDao over the events table. Each write goes through CoroutinesRoom.execute
 * with the transaction flag set to true, either as an inline Callable or as a separate Callable
 * class that receives this DAO. The two reads bind their arguments to a pooled RoomSQLiteQuery,
 * run it with a CancellationSignal, map each cursor row to a data object and close the cursor. The
 * statement returns to the pool only when its Callable is finalized.
 */
package agent.storage

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import com.dynatrace.agent.storage.db.OneAgentDatabase
import java.util.concurrent.Callable

public class EventDaoImpl(
  __db: OneAgentDatabase,
) : EventDao {
  /**
   * Read by the separate Callable classes such as InsertEventsCallable, which run their
   * transactions on this database directly.
   */
  public val database: RoomDatabase

  public val insertAdapter: InsertAdapter

  public val deleteAdapter: DeleteAdapter

  public val updateAdapter: UpdateAdapter

  public val cleanupAdapter: CleanupAdapter

  /**
   * All four adapters are built on the same database that the queries and transactions use.
   */
  init {
    this.database = __db
    this.insertAdapter = InsertAdapter(__db)
    this.deleteAdapter = DeleteAdapter(__db)
    this.updateAdapter = UpdateAdapter(__db)
    this.cleanupAdapter = CleanupAdapter(__db)
  }

  /**
   * The insert runs inside a Callable handed to Room's coroutine executor in a transaction.
   */
  public override suspend fun insertEvent(event: AgentEvent): Unit = CoroutinesRoom.execute(database, true,
      object : Callable<Unit> {
    // Inserts one event; the transaction comes from the true flag passed to execute.
    public override fun call() {
      insertAdapter.insert(event)
    }
  })

  /**
   * InsertEventsCallable opens and commits its own transaction around the batch insert.
   */
  public override suspend fun insertEvents(event: List<AgentEvent>): Unit =
      CoroutinesRoom.execute(database, true, InsertEventsCallable(this, event))

  public override suspend fun deleteEvents(eventIds: ArrayList<Long>): Unit =
      CoroutinesRoom.execute(database, true, DeleteEventsCallable(this, eventIds))

  /**
   * The callable takes the end time first and the start time second.
   */
  public override suspend fun deleteEventsBetween(
    deviceStartTime: Long,
    deviceEndTime: Long,
  ): Unit = CoroutinesRoom.execute(database, true, DeleteEventsBetweenCallable(this, deviceEndTime,
      deviceStartTime))

  public override suspend fun deleteAllEvents(): Unit = CoroutinesRoom.execute(database, true,
      DeleteAllEventsCallable(this))

  /**
   * Returns the id, timestamp, priority flag and size of at most limit rows whose priority flag
   * equals isPriorityData. No ORDER BY is given, so SQLite decides which rows come back.
   */
  public override suspend fun getPriorityEvents(isPriorityData: Boolean, limit: Int):
      List<EventMetadata> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT id, timestamp, isPriorityData, eventSizeBytes FROM events WHERE isPriorityData = ? LIMIT ?", 2)
    var _argIndex: Int = 1
    // Booleans are stored as integers, so true binds 1 and false binds 0.
    _statement.bindLong(_argIndex, if (isPriorityData) 1L else 0L)
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    // The signal is shared by Room's executor and database.query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag runs the read outside a transaction, and the signal lets coroutine
    // cancellation abort the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<List<EventMetadata>> {
      public override fun call(): List<EventMetadata> {
        val _cursor: Cursor = database.query(_statement, _cancellationSignal)
        try {
          // Throws IllegalArgumentException if a named column is missing from the result.
          val _cursorIndexOfId: Int = _cursor.getColumnIndexOrThrow("id")
          val _cursorIndexOfTimestamp: Int = _cursor.getColumnIndexOrThrow("timestamp")
          val _cursorIndexOfIsPriorityData: Int = _cursor.getColumnIndexOrThrow(
              "isPriorityData")
          val _cursorIndexOfEventSizeBytes: Int = _cursor.getColumnIndexOrThrow(
              "eventSizeBytes")
          // Sized to the row count so the list does not have to grow while rows are added.
          val _result: MutableList<EventMetadata> = ArrayList<EventMetadata>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: EventMetadata
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            val _tmpIsPriorityData: Boolean
            // Any non-zero stored value reads as true.
            _tmpIsPriorityData = _cursor.getInt(_cursorIndexOfIsPriorityData) != 0
            val _tmpEventSizeBytes: Int
            _tmpEventSizeBytes = _cursor.getInt(_cursorIndexOfEventSizeBytes)
            _item = EventMetadata(_tmpId,_tmpTimestamp,_tmpIsPriorityData,_tmpEventSizeBytes)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closed in finally so the cursor is freed even when mapping throws.
          _cursor.close()
        }
      }

      // Returns the statement to Room's pool only when this Callable is garbage-collected, not
      // when the query finishes.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Builds one placeholder per ID; for example, three IDs give IN (?,?,?) and three bound
   * arguments at indices 1 to 3.
   */
  public override suspend fun getEventsByIds(eventIds: ArrayList<Long>): List<AgentEvent> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM events WHERE id IN (")
    val _inputSize: Int = eventIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binds the IDs in list order; SQLite argument indices start at 1.
    for (_item: Long in eventIds) {
      _statement.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<List<AgentEvent>> {
      public override fun call(): List<AgentEvent> {
        val _cursor: Cursor = database.query(_statement, _cancellationSignal)
        try {
          val _cursorIndexOfId: Int = _cursor.getColumnIndexOrThrow("id")
          val _cursorIndexOfEventData: Int = _cursor.getColumnIndexOrThrow("event_data")
          val _cursorIndexOfEventType: Int = _cursor.getColumnIndexOrThrow("eventType")
          val _cursorIndexOfCreationTimestamp: Int =
              _cursor.getColumnIndexOrThrow("creationTimestamp")
          val _cursorIndexOfEventSizeBytes: Int = _cursor.getColumnIndexOrThrow(
              "eventSizeBytes")
          val _cursorIndexOfIsPriorityData: Int = _cursor.getColumnIndexOrThrow(
              "isPriorityData")
          val _cursorIndexOfOs: Int = _cursor.getColumnIndexOrThrow("os")
          val _cursorIndexOfContentDeliveryId: Int = _cursor.getColumnIndexOrThrow(
              "contentDeliveryId")
          val _result: MutableList<AgentEvent> = ArrayList<AgentEvent>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item_1: AgentEvent
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpEventData: String
            // event_data and the other non-null columns are read directly; only os and
            // contentDeliveryId are checked for NULL.
            _tmpEventData = _cursor.getString(_cursorIndexOfEventData)
            val _tmpEventType: Int
            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType)
            val _tmpCreationTimestamp: Long
            _tmpCreationTimestamp = _cursor.getLong(_cursorIndexOfCreationTimestamp)
            val _tmpEventSizeBytes: Int
            _tmpEventSizeBytes = _cursor.getInt(_cursorIndexOfEventSizeBytes)
            val _tmpIsPriorityData: Boolean
            _tmpIsPriorityData = _cursor.getInt(_cursorIndexOfIsPriorityData) != 0
            val _tmpOs: String?
            if (_cursor.isNull(_cursorIndexOfOs)) {
              _tmpOs = null
            } else {
              _tmpOs = _cursor.getString(_cursorIndexOfOs)
            }
            val _tmpContentDeliveryId: String?
            if (_cursor.isNull(_cursorIndexOfContentDeliveryId)) {
              _tmpContentDeliveryId = null
            } else {
              _tmpContentDeliveryId = _cursor.getString(_cursorIndexOfContentDeliveryId)
            }
            // Arguments follow the AgentEvent constructor order: id, data, type, timestamp, size,
            // priority flag, os and content delivery ID.
            _item_1 = AgentEvent(_tmpId,_tmpEventData,_tmpEventType,_tmpCreationTimestamp,_tmpEventSizeBytes,_tmpIsPriorityData,_tmpOs,_tmpContentDeliveryId)
            _result.add(_item_1)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // This is the same deferred release as in getPriorityEvents.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
