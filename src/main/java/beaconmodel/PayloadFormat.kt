package beaconmodel

/**
 * The kind of a replay beacon, written as its TYPE field: a screenshot, a chunk of a visit's JSON,
 * the reason a visit was dropped, or the self-monitoring data.
 */
enum class PayloadFormat(val serializedId: Byte) {
    IMAGE(1),
    JSON(2),
    REASON(3),
    SELF_MONITORING(4),
}
