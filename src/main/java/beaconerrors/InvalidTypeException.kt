package beaconerrors

/** The beacon's type is none the builder knows. */
class InvalidTypeException(message: String) : Exception(message)
