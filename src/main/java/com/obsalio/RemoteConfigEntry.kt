/*
 * Gson model of one remote config value, holding a raw type string and an untyped value. type maps
 * that string to an enum.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.data.RemoteConfigEntryType

class RemoteConfigEntry {
    @SerializedName("type")
    @Expose
    private val _type: String = ""

    @SerializedName("value")
    @Expose
    val value: Any = ""

    /**
     * Matching is exact and case-sensitive, so "number" or a missing type yields UNDEFINED.
     */
    val type: RemoteConfigEntryType
        get() = when (_type) {
            "NUMBER" -> RemoteConfigEntryType.NUMBER
            "STRING" -> RemoteConfigEntryType.STRING
            "BOOLEAN" -> RemoteConfigEntryType.BOOLEAN
            else -> RemoteConfigEntryType.UNDEFINED
        }
}
