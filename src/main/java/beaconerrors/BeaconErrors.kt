package beaconerrors

/** A beacon's fields are missing or wrong for its type, or cannot be written. */
class BeaconValidationException(message: String) : Exception(message)

/** A self-monitoring beacon is larger than the maximum beacon size. */
class BeaconSizeException : Exception()

/** The beacon's type is none that can be built. */
class InvalidTypeException(message: String) : Exception(message)
