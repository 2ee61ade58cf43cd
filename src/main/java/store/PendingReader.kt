package store

import app.storage.ScreenshotJobStorage

/**
 * The screenshot jobs as the screenshot senders read them: a visit's pending jobs, removed once sent or expired.
 */
class PendingReader(store: ScreenshotJobStorage) : ScreenshotJobStorage by store
