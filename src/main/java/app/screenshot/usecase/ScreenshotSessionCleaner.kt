package app.screenshot.usecase

import app.storage.SessionStorage

/**
 * Holds the session store for the scheduler's purge; the purge calls none of its members, the
 * sessions' screenshots are removed through the session deleter's deletion listener.
 */
class ScreenshotSessionCleaner(private val sessions: SessionStorage)
