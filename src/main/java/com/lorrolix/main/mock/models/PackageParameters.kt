/*
 * Serializable data on one package: its name, a minimum version code kept as a string, a target
 * URL and whether an update is forced.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class PackageParameters(
    val forceUpdate: Boolean,
    val packageName: String,
    val appMinVersionCode: String,
    val targetPackageUrl: String,

    )
