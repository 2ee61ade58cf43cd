/*
 * Holds the one nullable qrNumber argument and copies it to and from a Bundle or a
 * SavedStateHandle under the key "qrNumber". Both factories require the key to be present and
 * throw IllegalArgumentException if it is absent. The stored value may still be null, so an
 * explicitly null argument is accepted.
 */
package com.lorrolix.main.ui.qrCode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QrCodeFragmentArgs(
  val qrNumber: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("qrNumber", this.qrNumber)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("qrNumber", this.qrNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QrCodeFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(QrCodeFragmentArgs::class.java.getClassLoader())
      val __qrNumber : String?
      if (bundle.containsKey("qrNumber")) {
        // getString returns null when the key holds null, and that null is passed on unchanged.
        __qrNumber = bundle.getString("qrNumber")
      } else {
        throw IllegalArgumentException("Required argument \"qrNumber\" is missing and does not have an android:defaultValue")
      }
      return QrCodeFragmentArgs(__qrNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrCodeFragmentArgs {
      val __qrNumber : String?
      if (savedStateHandle.contains("qrNumber")) {
        // A key mapped to null passes the contains check, so the value here can be null.
        __qrNumber = savedStateHandle["qrNumber"]
      } else {
        throw IllegalArgumentException("Required argument \"qrNumber\" is missing and does not have an android:defaultValue")
      }
      return QrCodeFragmentArgs(__qrNumber)
    }
  }
}
