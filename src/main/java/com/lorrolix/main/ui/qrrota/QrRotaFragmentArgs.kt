/*
 * Carries the four navigation arguments of the QR rota screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same four string keys. toBundle pairs with fromBundle,
 * and toSavedStateHandle with fromSavedStateHandle, so a key renamed on one side must be renamed
 * on the other. The readers require the keys title, desc and urlPostfix to be present, though
 * their values may be null. completedStep falls back to 0 when its key is absent.
 */
package com.lorrolix.main.ui.qrrota

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * completedStep is the only parameter with a default, so it comes last; both readers pass
 * urlPostfix third and completedStep fourth to match this order.
 */
data class QrRotaFragmentArgs(
  val title: String?,
  val desc: String?,
  val urlPostfix: String?,
  val completedStep: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    // Every key is written even when its value is null, so a round trip through fromBundle passes
    // its containsKey checks and returns the nulls.
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("desc", this.desc)
    result.putInt("completedStep", this.completedStep)
    result.putString("urlPostfix", this.urlPostfix)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["desc"] = this.desc
    result["completedStep"] = this.completedStep
    result["urlPostfix"] = this.urlPostfix
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QrRotaFragmentArgs {
      // The class loader is set before any value is read so the bundle can unparcel its contents.
      bundle.setClassLoader(QrRotaFragmentArgs::class.java.getClassLoader())
      val __title : String?
      if (bundle.containsKey("title")) {
        // A key that is present but holds null yields a null title; only a missing key throws.
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __desc : String?
      if (bundle.containsKey("desc")) {
        __desc = bundle.getString("desc")
      } else {
        throw IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue")
      }
      val __completedStep : Int
      if (bundle.containsKey("completedStep")) {
        // An absent key gives 0. Bundle.getInt also returns 0 when the stored value is null or is
        // not an Int, so this reader never fails on completedStep.
        __completedStep = bundle.getInt("completedStep")
      } else {
        __completedStep = 0
      }
      val __urlPostfix : String?
      if (bundle.containsKey("urlPostfix")) {
        __urlPostfix = bundle.getString("urlPostfix")
      } else {
        throw IllegalArgumentException("Required argument \"urlPostfix\" is missing and does not have an android:defaultValue")
      }
      // Values are passed by position, so the order must follow the constructor rather than the
      // order in which keys are read.
      return QrRotaFragmentArgs(__title, __desc, __urlPostfix, __completedStep)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrRotaFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __desc : String?
      if (savedStateHandle.contains("desc")) {
        __desc = savedStateHandle["desc"]
      } else {
        throw IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue")
      }
      val __completedStep : Int?
      if (savedStateHandle.contains("completedStep")) {
        __completedStep = savedStateHandle["completedStep"]
        // Unlike fromBundle, a present key holding null is rejected here instead of becoming 0,
        // because an Int argument cannot hold null.
        if (__completedStep == null) {
          throw IllegalArgumentException("Argument \"completedStep\" of type integer does not support null values")
        }
      } else {
        __completedStep = 0
      }
      val __urlPostfix : String?
      if (savedStateHandle.contains("urlPostfix")) {
        __urlPostfix = savedStateHandle["urlPostfix"]
      } else {
        throw IllegalArgumentException("Required argument \"urlPostfix\" is missing and does not have an android:defaultValue")
      }
      return QrRotaFragmentArgs(__title, __desc, __urlPostfix, __completedStep)
    }
  }
}
