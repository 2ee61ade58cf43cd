package session

/**
 * The tracker's state store; a TrackerState takes the one in TrackerDefaults when it is created.
 */
class StateStore
