package com.obsalio

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal object NMPushChecker {
    // public functions
    @JvmStatic
    fun containsObsalioPush(push: Any): Boolean {
        // The Gson instance keeps nulls, so keys with null values survive serialization and still
        // count in containsKey checks.
        val gson = GsonUtil.gsonWithNulls()

        val serializedPush: String? =
            kotlin.runCatching { gson.toJson(push) }.getOrNull()

        // First try reflection
        this.isObsalioPush(push)?.let {
            return it
        }

        // If push can not be serialized, let the provider component check it.
        if (serializedPush == null) {
            // Without a provider component the push is treated as not a Obsalio push.
            return Obsalio.nmProviderComponent?.isObsalioRemoteMsg(push) ?: false
        } else {
            try {
                // Check the serialized push as a map
                val type: Type = object : TypeToken<Map<String?, Any?>?>() {}.type
                val pushMap = gson.fromJson<Map<String, Any?>?>(
                    serializedPush,
                    type
                )

                // The map counts as a Obsalio push if "_nm" appears at any depth, or inside a JSON
                // string stored under a "data" key.
                return isFcmPush(pushMap) || isHmsPush(pushMap, gson, type)
            } catch (t: Throwable) {
                NMSDKModule.logger.e(t, "Obsalio push check via serialization failed")
                return Obsalio.nmProviderComponent?.isObsalioRemoteMsg(push) ?: false
            }
        }
    }

    // private functions
    private fun getValueByAnyMatchingKey(
        map: Map<*, *>?, key: String, currentDepth: Int
    ): Any? {
        // Nesting below depth 5 is not searched; a null map or too deep a search returns false,
        // which is non-null and reads as found.
        if (map == null || currentDepth > 5) return false
        if (map.containsKey(key)) return map[key]

        for ((_, value) in map.entries) {
            if (value is Map<*, *>) {
                val found = getValueByAnyMatchingKey(
                    value, key, currentDepth + 1
                )
                // Returns the first match from a depth-first search, in map entry order.
                if (found != null) return found
            }
        }
        return null
    }

    private fun isFcmPush(fcmPushMap: Map<*, *>?): Boolean {
        val result: Any? = getValueByAnyMatchingKey(fcmPushMap, "_nm", 0)

        return result != null
    }

    private fun isHmsPush(hmsPushMap: Map<*, *>?, gson: Gson, type: Type): Boolean {
        val dataValue: Any? = getValueByAnyMatchingKey(hmsPushMap, "data", 0)

        // A missing or non-string "data" value gives null JSON here, and the following containsKey
        // then throws into the caller's catch.
        val dataJson = gson.fromJson<Map<String?, Any?>>(dataValue as? String, type)

        return dataJson.containsKey("_nm")
    }

    /**
     * Returns null, not false, when neither accessor exists or returns a map, so the caller moves
     * on to serialization.
     */
    private fun isObsalioPush(push: Any): Boolean? {
        val dataMap: Map<*, *>? = try {
            val getDataMethod = push.javaClass.getMethod("getData")
            val result = getDataMethod.invoke(push)
            (result as? Map<*, *>)
        } catch (_: Throwable) {
            null // Method not found or invocation error - try alternative method
        }

        if (dataMap != null) {
            return dataMap.containsKey("_nm")
        }

        // Alternative: try getDataOfMap() method
        val dataOfMap: Map<*, *>? = try {
            val getDataOfMapMethod = push.javaClass.getMethod("getDataOfMap")
            val result = getDataOfMapMethod.invoke(push)
            (result as? Map<*, *>)
        } catch (_: Throwable) {
            null // getDataOfMap method not found
        }

        if (dataOfMap != null) {
            return dataOfMap.containsKey("_nm")
        }

        return null
    }
}
