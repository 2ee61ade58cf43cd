/*
 * Holds the single required navigation argument offerId and converts it to and from a Bundle or a
 * SavedStateHandle under the key "offerId". Both readers throw IllegalArgumentException when the
 * key is missing and also when it holds null. As a result, an instance built by either reader
 * always has a non-null offerId.
 */
package com.lorrolix.main.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExtraPackageAgreementFragmentArgs(
  val offerId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one that fromBundle reads back.
    result.putString("offerId", this.offerId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("offerId", this.offerId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExtraPackageAgreementFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = ExtraPackageAgreementFragmentArgs::class.java.classLoader
      // Declared nullable because getString can return null. It is narrowed to String by the check
      // below.
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      return ExtraPackageAgreementFragmentArgs(__offerId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExtraPackageAgreementFragmentArgs {
      val __offerId : String?
      if (savedStateHandle.contains("offerId")) {
        // The key can be present with a null value, so presence alone is not enough; the null
        // check that follows is still needed.
        __offerId = savedStateHandle["offerId"]
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      return ExtraPackageAgreementFragmentArgs(__offerId)
    }
  }
}
