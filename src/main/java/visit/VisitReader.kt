package visit

import app.database.DataJobStore

/**
 * The queued visit data as the senders read it: a visit's data jobs, removed once sent or expired.
 */
class VisitReader(store: DataJobStore) : DataJobStore by store
