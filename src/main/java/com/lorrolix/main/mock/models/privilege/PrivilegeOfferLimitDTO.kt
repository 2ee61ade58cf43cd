/*
 * Serializable holder for optional offer-limit entries and message strings, each null when absent.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeOfferLimitDTO(
    val pennaCustomerOfferLimitList: List<OfferLimitList>? = null,
    val messageList: List<String>? = null
)
