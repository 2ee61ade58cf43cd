package com.lorrolix.main.mock.models

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Kotlinx serialization data class; only zoneType and the non-nullable numeric and boolean fields
 * (but limitless, false when absent) must be present when decoding, while nullable fields accept null. Dates are ISO dates (LocalDate).
 */
@Serializable
data class BalanceUnitDTO(
    val title: String?,
    val balance: Double,
    val grantedBalance : Double ,
    val usedBalance : Double,
    val usageValue: Double?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val measuredQuantity: String?,
    val unitType: String?,
    val unitTypeDesc: String?,
    val zoneType: String,
    val zoneTypeDesc: String?,
    val refreshDate: String?,
    val balancePackageName: String?,
    val url: String?,
    val percentRange: String?,
    val canceledActivePackage: Boolean ,
    val packageOfferUrl: String?,
    val order: Int,
    val productType: Int?,
    val productTypeOrder: Int?,
    val packageLimited: Boolean,
    val unlimitedDescription: String?,
    val freePackage: Boolean,
    val narCampaign: Boolean,
    val limitless: Boolean = false
)
