/*
 * Holds an offer's limit and usage counts for kotlinx serialization; every field defaults to null
 * when its key is absent.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.Serializable

@Serializable
data class OfferLimitList(
    val offer: String? = null,
    val scope: String? = null,
    val limit: Int? = null,
    val redeemed: Int? = null,
    val remaining: Int? = null,
    val issued: Int? = null
)
