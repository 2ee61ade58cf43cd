package com.lorrolix.main.util.obsalio.user

import com.obsalio.Obsalio
import com.obsalio.ObsalioUser
import com.lorrolix.main.mock.models.UserInfo
import com.google.gson.annotations.SerializedName

class PlatinumObsalioUser : ObsalioUser() {

    companion object
    {
        // A null info still sends an update, with every field and the user id set to null.
        fun setObsalioUser(info: UserInfo?) {
            val obsalioUser = PlatinumObsalioUser().apply {
                this.isBlackPLT = info?.isBlack
                this.paymentTypePLT = info?.paymentType
                this.customerTypePLT = info?.customerType
                this.segmentTypePLT = info?.segmentType
                this.isBlackPLT = info?.isBlack
                this.isSysabexPLT = info?.isSysabex
                this.isSysabexCalisanPLT = info?.isSysabexCalisan
                setUserId(info?.userId)
            }
            // Pushes the filled instance to Obsalio; nothing here is stored locally.
            Obsalio.updateUser(obsalioUser)
        }
    }


    /**
     * The SerializedName value, not the property name, is the serialized key, so renaming a property
     * leaves the key unchanged.
     */
    @SerializedName("je")
    private var isBlackPLT: Boolean? = null

    @SerializedName("rx")
    private var paymentTypePLT: String? = null

    @SerializedName("ga")
    private var segmentTypePLT: String? = null

    @SerializedName("nj")
    private var isSysabexPLT: Boolean? = null

    @SerializedName("ek")
    private var isSysabexCalisanPLT: Boolean? = null

    @SerializedName("td")
    private var customerTypePLT: String? = null
}
