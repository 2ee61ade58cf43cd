/*
 * Holds the two optional strings passed to the privilege list screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "categoryName" and "category". The to-functions
 * write both keys every time. The from-functions read each key only if it is present and use null
 * otherwise, so a round trip returns an equal data class value.
 */
package com.lorrolix.main.ui.home

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class PrivilegeListFragmentArgs(
    val categoryName: String? = null,
    val category: String? = null
) : NavArgs {
    @Suppress("CyclomaticComplexMetric")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are written even when a value is null, so fromBundle later finds the key and
        // reads null, the same result as a missing key.
        result.putString("categoryName", this.categoryName)
        result.putString("category", this.category)
        return result
    }

    @Suppress("CyclomaticComplexMetric")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryName", this.categoryName)
        result.set("category", this.category)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivilegeListFragmentArgs {
            // Sets this class's class loader on the bundle before any read, so values the bundle
            // unparcels are loaded through it.
            bundle.setClassLoader(PrivilegeListFragmentArgs::class.java.classLoader)
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
            } else {
                __categoryName = null
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
            } else {
                __category = null
            }
            // A bundle that holds only categoryName = "Food" gives
            // PrivilegeListFragmentArgs("Food", null).
            return PrivilegeListFragmentArgs(__categoryName, __category)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PrivilegeListFragmentArgs {
            // Mirrors fromBundle but reads from the handle, with no class loader step.
            val __categoryName : String?
            if (savedStateHandle.contains("categoryName")) {
                __categoryName = savedStateHandle["categoryName"]
            } else {
                __categoryName = null
            }
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
            } else {
                __category = null
            }
            return PrivilegeListFragmentArgs(__categoryName, __category)
        }
    }
}
