/*
 * Holds the step counter dialog's two integer navigation arguments and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "todayStepCount" and "reachedGoalDaysCount". The
 * write methods and the read methods must use the same keys. Both readers throw
 * IllegalArgumentException when a key is absent, and the SavedStateHandle reader also rejects a
 * stored null.
 */
package com.lorrolix.main.ui.stepcounter.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StepCounterDialogArgs(
  val todayStepCount: Int,
  val reachedGoalDaysCount: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putInt("todayStepCount", this.todayStepCount)
    bundle.putInt("reachedGoalDaysCount", this.reachedGoalDaysCount)
    return bundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("todayStepCount", this.todayStepCount)
    result.set("reachedGoalDaysCount", this.reachedGoalDaysCount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StepCounterDialogArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(StepCounterDialogArgs::class.java.classLoader)
      val __todayStepCount : Int
      // Presence is checked first because getInt returns 0 for a missing key, which would
      // otherwise pass silently as a zero step count.
      if (bundle.containsKey("todayStepCount")) {
        __todayStepCount = bundle.getInt("todayStepCount")
      } else {
        throw IllegalArgumentException("Required argument \"todayStepCount\" is missing and does not have an android:defaultValue")
      }
      val __reachedGoalDaysCount : Int
      if (bundle.containsKey("reachedGoalDaysCount")) {
        __reachedGoalDaysCount = bundle.getInt("reachedGoalDaysCount")
      } else {
        throw IllegalArgumentException("Required argument \"reachedGoalDaysCount\" is missing and does not have an android:defaultValue")
      }
      return StepCounterDialogArgs(__todayStepCount, __reachedGoalDaysCount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StepCounterDialogArgs {
      val __todayStepCount : Int?
      if (savedStateHandle.contains("todayStepCount")) {
        // The handle can hold a null under a present key, so a null is checked separately from a
        // missing key.
        __todayStepCount = savedStateHandle["todayStepCount"]
        if (__todayStepCount == null) {
          throw IllegalArgumentException("Argument \"todayStepCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"todayStepCount\" is missing and does not have an android:defaultValue")
      }
      val __reachedGoalDaysCount : Int?
      if (savedStateHandle.contains("reachedGoalDaysCount")) {
        __reachedGoalDaysCount = savedStateHandle["reachedGoalDaysCount"]
        if (__reachedGoalDaysCount == null) {
          throw IllegalArgumentException("Argument \"reachedGoalDaysCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reachedGoalDaysCount\" is missing and does not have an android:defaultValue")
      }
      return StepCounterDialogArgs(__todayStepCount, __reachedGoalDaysCount)
    }
  }
}
