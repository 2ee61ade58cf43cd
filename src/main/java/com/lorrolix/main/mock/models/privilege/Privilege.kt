/*
 * Holds the serializable model of one privilege entry, mapping JSON object keys to nullable Kotlin
 * properties. Every field defaults to null, so an entry decodes even when it carries only a few
 * keys. Nested lists and button fields are typed with separate DTO classes, which the
 * serialization plugin requires to be serializable too.
 */
package com.lorrolix.main.mock.models.privilege

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Privilege(
    @SerialName("title")
    val title: String? = null,
    @SerialName("addTimer")
    val addTimer: Boolean? = null,
    @SerialName("buttonType")
    val buttonType: ButtonTypeDto? = null,
    @SerialName("customButtonName")
    val customButtonName: String? = null,
    @SerialName("customerType")
    val customerType: String? = null,
    @SerialName("detailDescription")
    val detailDescription: String? = null,
    @SerialName("detailImage")
    val detailImage: String? = null,

    @SerialName("externalLink")
    val externalLink: String? = null,
    @SerialName("hideFromList")
    val hideFromList: Boolean? = null,
    @SerialName("hideUnderMinimumVersion")
    val hideUnderMinimumVersion: Boolean? = null,
    @SerialName("key")
    val key: String? = null,
    @SerialName("listImage1")
    val listImage1: String? = null,
    @SerialName("listImage2")
    val listImage2: String? = null,
    @SerialName("minAndroidVersion")
    val minAndroidVersion: String? = null,
    @SerialName("minIosVersion")
    val minIosVersion: String? = null,
    @SerialName("offerId")
    val offerID: String? = null,
    @SerialName("pennaCampaignId")
    val pennaCampaignID: String? = null,
    @SerialName("platinumNewCustomerType")
    val platinumNewCustomerType: List<NewCustomerTypeDto>? = null,
    @SerialName("platinumQRHealthList")
    val platinumQRHealthList: List<HealthDto>? = null,
    @SerialName("privilegeCategory")
    val privilegeCategory: List<PrivilegeCategoryDto>? = null,
    @SerialName("privilegeTagList")
    val privilegeTagList: List<String>? = null,
    @SerialName("relatedPrivilege")
    val relatedPrivilege: List<String>? = null,
    @SerialName("firstButtonType")
    val firstButtonType: ButtonTypeDto? = null,
    @SerialName("secondButtonType")
    val secondButtonType: ButtonTypeDto? = null,
    @SerialName("adjustViewToken")
    val adjustViewToken: String? = null,
    @SerialName("adjustClientToken")
    val adjustClientToken: String? = null,
    @SerialName("locationDtos")
    val locationDtos: List<LocationDto>? = null,
    @SerialName("secondOfferId")
    val secondOfferID: String? = null,
    @SerialName("secondPennaCampaignId")
    val secondPennaCampaignID: String? = null,
    @SerialName("secondSmsDispatchKeyword")
    val secondSMSDispatchKeyword: String? = null,
    @SerialName("secondSmsShortNumber")
    val secondSMSShortNumber: String? = null,
    @SerialName("shortDescription")
    val shortDescription: String? = null,
    @SerialName("smsDispatchKeyword")
    val smsDispatchKeyword: String? = null,
    @SerialName("smsShortNumber")
    val smsShortNumber: String? = null,
    @SerialName("value")
    val value: String? = null,
    @SerialName("viewInWidget")
    val viewInWidget: Boolean? = null,
    @SerialName("widgetItemOrder")
    val widgetItemOrder: String? = null,
    @SerialName("uniqueId")
    val uniqueID: String? = null,
    @SerialName("urlPostfix")
    val urlPostfix: String? = null,

    @SerialName("isBlack")
    val isBlack: Boolean? = null,
    @SerialName("blackButtonTitle")
    val blackButtonTitle: String? = null,
    @SerialName("blackUrl")
    val blackUrl: String? = null,
    @SerialName("isFavourite")
    val isFavourite: Boolean? = null,

    @SerialName("shareLink")
    val shareLink: String? = null
)
