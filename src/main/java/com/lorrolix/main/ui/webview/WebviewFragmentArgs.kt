/*
 * Holds the three optional navigation arguments for the web view screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "webViewUrl", "destination" and
 * "isSeamlessNeeded". The to-methods write every field, and the from-methods read each key only
 * when it is present, falling back to the constructor defaults of null, null and false. A round
 * trip through either container therefore returns an equal instance.
 */
package com.lorrolix.main.ui.webview

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class WebviewFragmentArgs(
  val webViewUrl: String? = null,
  val destination: String? = null,
  val isSeamlessNeeded: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("webViewUrl", this.webViewUrl)
    result.putString("destination", this.destination)
    result.putBoolean("isSeamlessNeeded", this.isSeamlessNeeded)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["webViewUrl"] = this.webViewUrl
    result["destination"] = this.destination
    result["isSeamlessNeeded"] = this.isSeamlessNeeded
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebviewFragmentArgs {
      // Points the bundle at this class's class loader before any value is read, so that
      // unparcelling resolves classes with the app's loader.
      bundle.classLoader = WebviewFragmentArgs::class.java.classLoader
      val __webViewUrl : String?
      if (bundle.containsKey("webViewUrl")) {
        __webViewUrl = bundle.getString("webViewUrl")
      } else {
        __webViewUrl = null
      }
      val __destination : String?
      if (bundle.containsKey("destination")) {
        __destination = bundle.getString("destination")
      } else {
        __destination = null
      }
      val __isSeamlessNeeded : Boolean
      // A missing key gives false, the same value as the constructor default.
      if (bundle.containsKey("isSeamlessNeeded")) {
        __isSeamlessNeeded = bundle.getBoolean("isSeamlessNeeded")
      } else {
        __isSeamlessNeeded = false
      }
      return WebviewFragmentArgs(__webViewUrl, __destination, __isSeamlessNeeded)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebviewFragmentArgs {
      val __webViewUrl : String?
      if (savedStateHandle.contains("webViewUrl")) {
        __webViewUrl = savedStateHandle["webViewUrl"]
      } else {
        __webViewUrl = null
      }
      val __destination : String?
      if (savedStateHandle.contains("destination")) {
        __destination = savedStateHandle["destination"]
      } else {
        __destination = null
      }
      val __isSeamlessNeeded : Boolean?
      if (savedStateHandle.contains("isSeamlessNeeded")) {
        __isSeamlessNeeded = savedStateHandle["isSeamlessNeeded"]
        // The handle can hold an explicit null under this key, which the non-null Boolean field
        // cannot take. A handle mapping "isSeamlessNeeded" to null throws here, while a handle
        // without that key yields false.
        if (__isSeamlessNeeded == null) {
          throw IllegalArgumentException("Argument \"isSeamlessNeeded\" of type boolean does not support null values")
        }
      } else {
        __isSeamlessNeeded = false
      }
      return WebviewFragmentArgs(__webViewUrl, __destination, __isSeamlessNeeded)
    }
  }
}
