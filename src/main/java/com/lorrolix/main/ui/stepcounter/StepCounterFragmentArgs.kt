/*
 * Holds the step counter screen's only argument, an optional lastStepDate, and converts it to and
 * from a Bundle or a SavedStateHandle. Writing and reading use the same key, so toBundle followed
 * by fromBundle gives an equal instance. A missing key reads back as null, just as a stored null
 * does.
 */
package com.lorrolix.main.ui.stepcounter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class StepCounterFragmentArgs(
  public val lastStepDate: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("lastStepDate", this.lastStepDate)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("lastStepDate", this.lastStepDate)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StepCounterFragmentArgs {
      // This assignment changes the caller's Bundle as a side effect, and it happens before any
      // value is read.
      bundle.classLoader = StepCounterFragmentArgs::class.java.classLoader
      val __lastStepDate : String?
      if (bundle.containsKey("lastStepDate")) {
        __lastStepDate = bundle.getString("lastStepDate")
      } else {
        __lastStepDate = null
      }
      return StepCounterFragmentArgs(__lastStepDate)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StepCounterFragmentArgs {
      val __lastStepDate : String?
      if (savedStateHandle.contains("lastStepDate")) {
        __lastStepDate = savedStateHandle["lastStepDate"]
      } else {
        __lastStepDate = null
      }
      return StepCounterFragmentArgs(__lastStepDate)
    }
  }
}
