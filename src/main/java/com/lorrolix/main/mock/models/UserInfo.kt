package com.lorrolix.main.mock.models

import com.lorrolix.main.getAppIconType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only token is required, so decoding fails when it is absent; every other field defaults to null
 * and may be omitted. Properties given a SerialName are read from a different JSON key than their
 * own name, such as sysabexCalisan or nationality.
 */
@Serializable
data class UserInfo(
    val token: String,
    val warningMessage: String? = null,
    val isBirthDate: Boolean? = null,
    val isTenure: Boolean? = null,
    val eulaId: String? = null,
    val showEula: Boolean? = null,
    val eulaText: String? = null,
    val customerType: String? = null,
    val segmentType: String? = null,
    val clubName: String? = null,
    val paymentType: String? = null,
    val userId: String? = null,
    @SerialName("sysabexCalisan") val isSysabexCalisan: Boolean? = null,
    @SerialName("sysabex") val isSysabex: Boolean? = null,
    @SerialName("black") val isBlack: Boolean? = null,
    val btkPermissionWebURL: String? = null,
    val customerSupport: Boolean? = null,
    val msisdn: String? = null,
    val lastName: String? = null,
    val citizenNumber: String? = null,
    val crmCustomerId: String? = null,
    val birthDate: String? = null,
    val name: String? = null,
    val profileImageUrl: String? = null,
    val taxNumber: String? = null,
    val customerProductActivationDate: String? = null,
    val customerDataSharingPermission: Boolean? = null,
    val companyName: String? = null,
    val companyTaxOffice: String? = null,
    val authorizedPerson: Boolean? = null,
    val customerTypeWithCode: Int? = null,
    @SerialName("nationality") val customerNationality: String? = null,
    val clubs: List<Club>? = null,
) : IUserInfo {

    override val appIcon: String
        // A null isBirthDate is treated as false, so getAppIconType always gets a definite flag
        // even when the field was not sent.
        get() = getAppIconType(isBirthDate ?: false)
}
