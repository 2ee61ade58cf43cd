package visit

import app.database.DataJobStore

/**
 * The queued visit data as the screenshot syncer writes it: the data jobs each synced chunk is queued in.
 */
class ScreenshotUploader(store: DataJobStore) : DataJobStore by store
