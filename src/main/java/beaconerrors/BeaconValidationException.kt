package beaconerrors

/** A beacon's fields are missing or wrong, or cannot be serialized. */
class BeaconValidationException(message: String) : Exception(message)
