package timeout

/** The back-off level (the failures counted for an endpoint); [communication.timeoutFor] turns it into a delay. */
class TimeoutKind(val level: Int)
