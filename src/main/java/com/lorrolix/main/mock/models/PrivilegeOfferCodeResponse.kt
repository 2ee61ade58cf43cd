/*
 * Kotlinx-serializable response with a required rewardCoupon; returnType may be missing from the
 * input and is then null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeOfferCodeResponse(
    val rewardCoupon: String,
    val returnType: String? = null,
)
