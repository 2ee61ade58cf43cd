package beaconmodel

/**
 * Why a visit's data is dropped on the device; a REASON beacon carries the id so the server learns
 * why the visit ends there.
 */
enum class ReportReason(val serializedId: Byte) {
    REASON_RETENTION_TIME(1),
    REASON_FULL_STORAGE(2),
}
