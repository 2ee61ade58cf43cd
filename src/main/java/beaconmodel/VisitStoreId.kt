package beaconmodel

/**
 * The server-side store a visit's beacons go to; the id is the beacon's VISIT_STORE field.
 */
enum class VisitStoreId(val visitStoreId: Byte) {
    VISIT_STORE_TWO(2),
}
