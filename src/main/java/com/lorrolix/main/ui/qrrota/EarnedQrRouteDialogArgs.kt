/*
 * Carries the dialog's single optional argument, urlPostfix, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "urlPostfix". A missing key gives null on the way back in,
 * so a default-built instance and one read from an empty Bundle are equal.
 */
package com.lorrolix.main.ui.qrrota

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EarnedQrRouteDialogArgs(
    val urlPostfix: String? = null,
) : NavArgs {
    /**
     * The key is written even when urlPostfix is null, so fromBundle finds the key and still
     * returns null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("urlPostfix", this.urlPostfix)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("urlPostfix", this.urlPostfix)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EarnedQrRouteDialogArgs {
            bundle.classLoader = EarnedQrRouteDialogArgs::class.java.classLoader
            val __urlPostfix : String?
            if (bundle.containsKey("urlPostfix")) {
                __urlPostfix = bundle.getString("urlPostfix")
            } else {
                __urlPostfix = null
            }
            return EarnedQrRouteDialogArgs(
                urlPostfix = __urlPostfix,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EarnedQrRouteDialogArgs {
            val __urlPostfix : String?
            if (savedStateHandle.contains("urlPostfix")) {
                __urlPostfix = savedStateHandle["urlPostfix"]
            } else {
                __urlPostfix = null
            }
            return EarnedQrRouteDialogArgs(
                urlPostfix = __urlPostfix,
            )
        }
    }
}
