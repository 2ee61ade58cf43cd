package beaconerrors

/** A self-monitoring beacon is larger than the maximum beacon size. */
class BeaconSizeException : Exception()
