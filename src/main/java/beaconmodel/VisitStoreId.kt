package beaconmodel

/**
 * The server-side visit store a beacon is meant for (the deprecated VISIT_STORE field).
 */
enum class VisitStoreId(val visitStoreId: Byte) {
    VISIT_STORE_TWO(2),
}
