package events

/**
 * App-wide event dispatcher bound in Koin's core module; nothing dispatches through it yet.
 */
interface EventDispatcher
