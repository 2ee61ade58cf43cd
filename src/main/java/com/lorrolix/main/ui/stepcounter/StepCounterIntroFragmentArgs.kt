/*
 * Holds the intro screen's arguments, a required shouldShownIntro flag and an optional lastDate,
 * and converts them to and from a Bundle or a SavedStateHandle using the same two keys. A missing
 * lastDate reads back as null in both readers, while a missing shouldShownIntro throws
 * IllegalArgumentException. The readers guard the flag differently: fromBundle only checks that
 * the key exists, and fromSavedStateHandle also rejects a stored null.
 */
package com.lorrolix.main.ui.stepcounter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class StepCounterIntroFragmentArgs(
  public val shouldShownIntro: Boolean,
  public val lastDate: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("lastDate", this.lastDate)
    result.putBoolean("shouldShownIntro", this.shouldShownIntro)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("lastDate", this.lastDate)
    result.set("shouldShownIntro", this.shouldShownIntro)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StepCounterIntroFragmentArgs {
      // This assignment changes the caller's Bundle before any value is read from it.
      bundle.classLoader = StepCounterIntroFragmentArgs::class.java.classLoader
      val __lastDate : String?
      if (bundle.containsKey("lastDate")) {
        __lastDate = bundle.getString("lastDate")
      } else {
        __lastDate = null
      }
      val __shouldShownIntro : Boolean
      // Only key presence is checked here. Bundle.getBoolean returns false if the key holds a
      // value of another type, so such a value becomes false instead of raising an error.
      if (bundle.containsKey("shouldShownIntro")) {
        __shouldShownIntro = bundle.getBoolean("shouldShownIntro")
      } else {
        throw IllegalArgumentException("Required argument \"shouldShownIntro\" is missing and does not have an android:defaultValue")
      }
      return StepCounterIntroFragmentArgs(__shouldShownIntro, __lastDate)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StepCounterIntroFragmentArgs {
      val __lastDate : String?
      if (savedStateHandle.contains("lastDate")) {
        __lastDate = savedStateHandle["lastDate"]
      } else {
        __lastDate = null
      }
      // The variable is nullable because the generic SavedStateHandle lookup can return null even
      // when the key exists.
      val __shouldShownIntro : Boolean?
      if (savedStateHandle.contains("shouldShownIntro")) {
        __shouldShownIntro = savedStateHandle["shouldShownIntro"]
        // A key that is present but holds null is rejected, because the field is a non-null
        // Boolean.
        if (__shouldShownIntro == null) {
          throw IllegalArgumentException("Argument \"shouldShownIntro\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shouldShownIntro\" is missing and does not have an android:defaultValue")
      }
      // After the null check the compiler treats __shouldShownIntro as a non-null Boolean, so it
      // can be passed directly.
      return StepCounterIntroFragmentArgs(__shouldShownIntro, __lastDate)
    }
  }
}
