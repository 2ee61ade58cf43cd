package com.obsalio

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the SDK's one Gson (all fields under
   their @SerializedName keys; nulls left out). Callers use both names for the first; a second keeps nulls. */
object GsonUtil {
    private val plain: Gson by lazy { GsonBuilder().create() }
    private val withNulls: Gson by lazy { GsonBuilder().serializeNulls().create() }

    @JvmStatic
    fun getGson(): Gson = plain

    @JvmStatic
    fun gson(): Gson = plain

    /** Keeps null fields in its output. */
    @JvmStatic
    fun gsonWithNulls(): Gson = withNulls
}
