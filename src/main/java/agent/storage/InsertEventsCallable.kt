/*
 * Inserts a batch of events in one explicit transaction on the DAO's database, ending it in
 * finally so that a failed insert is rolled back.
 */
package agent.storage

import java.util.concurrent.Callable

public class InsertEventsCallable(val this__db: EventDaoImpl,
  public val entities: List<AgentEvent>) : Callable<Unit> {
  public override fun call() {
    this__db.database.beginTransaction()
    try {
      this__db.insertAdapter.insert(entities)
      this__db.database.setTransactionSuccessful()
    } finally {
      this__db.database.endTransaction()
    }
  }
}
