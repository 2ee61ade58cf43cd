/*
 * Flattens a BeaconConfig and ServerFeatureFlags into one immutable value that has data-class
 * equality and copy.
 */
package app.config

import settings.BeaconConfig
import settings.ServerFeatureFlags

data class ConfigurationWrapper(
    val appId: String,
    val beaconUrl: String,
    val loggingEnabled: Boolean,
    val certificateValidation: Boolean,
    val pixelCopyEnabled: Boolean,
    val colorMaskingEnabled: Boolean
) {
    /**
     * The first four fields come from the beacon config, which supplies its encoded app id, and
     * the last two come from the server feature flags.
     */
    constructor(beaconConfig: BeaconConfig, featureFlags: ServerFeatureFlags) : this(
        appId = beaconConfig.appIdEncoded,
        beaconUrl = beaconConfig.beaconUrl,
        loggingEnabled = beaconConfig.loggingEnabled,
        certificateValidation = beaconConfig.certificateValidation,
        pixelCopyEnabled = featureFlags.pixelCopyEnabled,
        colorMaskingEnabled = featureFlags.colorMaskingEnabled
    )
}
