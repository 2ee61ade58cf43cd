/*
 * Tracking event with two exposed fields: a code under "ea" and an action type under "ed". The
 * action type is stored as the Int value of the ViewActionType passed in, and unset fields stay
 * null.
 */
package com.obsalio.events.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ViewActionEvent : ObsalioEvent() {

    @Expose @SerializedName("ed")
    private var actionType: Int? = null
    @Expose @SerializedName("ea")
    private var code: String? = null


    override fun eventCode(): String {
        return "n:va"
    }

    fun setCode(code: String) {
        this.code = code
    }

    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }
}
