package com.obsalio

import com.google.gson.JsonObject

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): a popup waiting to be shown (from a popup
   push or a web widget push). expirationTime 0 means it never expires. */
class Popup(
    val id: String?,
    val instanceId: String?,
    val action: JsonObject,
    val expirationTime: Long,
    private val showOnHome: Boolean,
    val isInstantShow: Boolean
) {
    /** Whether it may be shown at once, even while popup presentation is not allowed yet. */
    fun canPopupOnHome(): Boolean = showOnHome

    fun isExpired(now: Long = System.currentTimeMillis()): Boolean = expirationTime in 1 until now
}

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): an in-app message waiting to be shown. */
class InAppMessage(
    val messageAction: JsonObject?,
    val pushId: String?,
    val pushInstanceId: String?,
    val action: JsonObject,
    val expirationTime: Long
) {
    fun isExpired(now: Long = System.currentTimeMillis()): Boolean = expirationTime in 1 until now
}
