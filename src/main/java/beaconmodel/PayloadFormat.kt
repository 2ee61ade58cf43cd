package beaconmodel

/**
 * What a beacon carries; the id is the beacon's TYPE field.
 */
enum class PayloadFormat(val serializedId: Byte) {
    IMAGE(1),
    JSON(2),
    REASON(3),
    SELF_MONITORING(4),
}
