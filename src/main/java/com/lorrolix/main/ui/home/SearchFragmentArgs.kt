/*
 * Carries the one optional search keyword for the search screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "keyword". A missing key reads back as null, the same
 * as the default.
 */
package com.lorrolix.main.ui.home

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val keyword: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even for a null keyword, so a round trip gives back
        // SearchFragmentArgs(null).
        result.putString("keyword", this.keyword)
        return result
    }

    @Suppress("CyclomaticComplexMetric")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("keyword", this.keyword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Sets this class's class loader on the bundle before reading.
            bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
            val __keyword : String?
            if (bundle.containsKey("keyword")) {
                __keyword = bundle.getString("keyword")
            } else {
                __keyword = null
            }
            return SearchFragmentArgs(__keyword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
            val __keyword : String?
            if (savedStateHandle.contains("keyword")) {
                __keyword = savedStateHandle["keyword"]
            } else {
                __keyword = null
            }
            return SearchFragmentArgs(__keyword)
        }
    }
}
