package app.events

/**
 * Base of the replay errors that one operation can end with in several kinds (screenshot, file, data).
 */
abstract class ErrorBase
