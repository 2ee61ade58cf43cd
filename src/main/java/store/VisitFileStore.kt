package store

import app.storage.ScreenshotJobStorage

/**
 * The screenshot jobs as an emergency stop clears them.
 */
class VisitFileStore(store: ScreenshotJobStorage) : ScreenshotJobStorage by store
