/*
 * Mirrors ViewActionEvent but identifies the view by a path under "eb" instead of a code;
 * setActionType stores the ViewActionType's Int value under "ed", and either field stays null
 * until its setter runs.
 */
package com.obsalio.events.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ViewActionTestEvent : ObsalioEvent() {

    @Expose @SerializedName("ed")
    private var actionType: Int? = null
    @Expose @SerializedName("eb")
    private var path: String? = null


    override fun eventCode(): String {
        return "n:vat"
    }

    fun setPath(path: String) {
        this.path = path
    }

    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }
}
