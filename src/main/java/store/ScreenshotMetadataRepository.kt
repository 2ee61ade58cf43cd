package store

import app.storage.ScreenshotJobStorage

/**
 * The screenshot jobs whose screenshots must be kept: the ids they still refer to.
 */
class ScreenshotMetadataRepository(store: ScreenshotJobStorage) : ScreenshotJobStorage by store
