package visit

import app.database.DataJobStore

/**
 * The queued visit data as an emergency stop clears it.
 */
class VisitWriter(store: DataJobStore) : DataJobStore by store
