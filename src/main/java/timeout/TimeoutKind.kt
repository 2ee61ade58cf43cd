package timeout

/** The back-off level the server asks for; [communication.timeoutFor] turns it into a delay. */
class TimeoutKind(val level: Int)
