/*
 * Holds one snapshot of device, OS, location, app and session values as an immutable Kotlin data
 * class with generated equality, copy and toString.
 */
package app.metrics

import app.version.AppVersion

/**
 * Nullable fields such as the coordinates, manufacturer, model, OS version, bundle and app version
 * may be absent. The identifiers, OS name and network type must always be given.
 */
data class MetricsDataModel(
    val deviceScreenWidth: Int,
    val deviceScreenHeight: Int,
    val deviceOrientation: Int,
    val deviceBatteryLevel: Int,
    val locationLatitude: Double?,
    val locationLongitude: Double?,
    val deviceManufacturer: String?,
    val deviceModelIdentifier: String?,
    val deviceIsRooted: Boolean,
    val osName: String,
    val osVersion: String?,
    val bundle: String?,
    val appVersion: AppVersion?,
    val instanceId: String,
    val sessionId: String,
    val networkType: String,
    val crashReportingOptIn: Boolean,
    val sessionActive: Boolean
)
