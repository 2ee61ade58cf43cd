package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

/**
 * The launch gate read from control.json: whether login is allowed, the Android version limits and
 * the popups shown for a forced update, a soft update or a blocked client.
 */
@Serializable
data class ControlDto(
    val allowLogin: Boolean,
    val androidParameters: PackageParameters,
    val popupForceUpdate: PopUp,
    val popupSoftUpdate: PopUp,
    val popupBlock: PopUp,
)
