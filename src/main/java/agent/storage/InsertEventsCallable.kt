package agent.storage

import java.util.concurrent.Callable

public class InsertEventsCallable(val this__db: EventDaoImpl,
  public val entities: List<AgentEvent>) : Callable<Unit> {
  /**
   * Runs every statement in one transaction. An exception skips setTransactionSuccessful, so
   * nothing is committed.
   */
  public override fun call() {
    this__db.database.beginTransaction()
    try {
      val adapter = this__db.deleteAdapter
      // One pooled statement is reused for every entity and is released even if execution throws.
      val statement = adapter.acquire()
      try {
        for (event in entities) {
          // Binds only the event id, at parameter index 1.
          statement.bindLong(1, event.id)
          statement.executeUpdateDelete()
        }
      } finally {
        adapter.release(statement)
      }
      this__db.database.setTransactionSuccessful()
    } finally {
      this__db.database.endTransaction()
    }
  }
}
