/*
 * Carries the four navigation arguments of the privilege detail screen and converts them to and
 * from a Bundle or a SavedStateHandle, using the same four string keys in both directions. The
 * writer methods store every field, including optional fields that are null. The reader methods
 * rebuild the arguments and throw when urlPostfix is absent or null. Absent optional keys become
 * null. The key strings must match between writer and reader, so renaming one side breaks the
 * round trip.
 */
package com.lorrolix.main.ui.privilegeDetail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

/**
 * urlPostfix is the only required argument, and the other three default to null so callers may
 * omit them.
 */
data class PrivilegeDetailFragmentArgs(
  val urlPostfix: String,
  val categoryName: String? = null,
  val screenName: String? = null,
  val categoryId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("urlPostfix", this.urlPostfix)
    // A null optional value is still written as an entry, so containsKey in fromBundle is true and
    // the null comes back unchanged.
    result.putString("categoryName", this.categoryName)
    result.putString("screenName", this.screenName)
    result.putString("categoryId", this.categoryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("urlPostfix", this.urlPostfix)
    result.set("categoryName", this.categoryName)
    result.set("screenName", this.screenName)
    result.set("categoryId", this.categoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrivilegeDetailFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(PrivilegeDetailFragmentArgs::class.java.getClassLoader())
      val __urlPostfix : String?
      if (bundle.containsKey("urlPostfix")) {
        __urlPostfix = bundle.getString("urlPostfix")
        if (__urlPostfix == null) {
          throw IllegalArgumentException("Argument \"urlPostfix\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlPostfix\" is missing and does not have an android:defaultValue")
      }
      val __categoryName : String?
      if (bundle.containsKey("categoryName")) {
        __categoryName = bundle.getString("categoryName")
      } else {
        __categoryName = null
      }
      val __screenName : String?
      if (bundle.containsKey("screenName")) {
        __screenName = bundle.getString("screenName")
      } else {
        __screenName = null
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      return PrivilegeDetailFragmentArgs(__urlPostfix, __categoryName, __screenName, __categoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivilegeDetailFragmentArgs {
      // This mirrors fromBundle key for key and applies the same null rules. It needs no class
      // loader step.
      val __urlPostfix : String?
      if (savedStateHandle.contains("urlPostfix")) {
        __urlPostfix = savedStateHandle["urlPostfix"]
        if (__urlPostfix == null) {
          throw IllegalArgumentException("Argument \"urlPostfix\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlPostfix\" is missing and does not have an android:defaultValue")
      }
      val __categoryName : String?
      if (savedStateHandle.contains("categoryName")) {
        __categoryName = savedStateHandle["categoryName"]
      } else {
        __categoryName = null
      }
      val __screenName : String?
      if (savedStateHandle.contains("screenName")) {
        __screenName = savedStateHandle["screenName"]
      } else {
        __screenName = null
      }
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
      } else {
        __categoryId = null
      }
      return PrivilegeDetailFragmentArgs(__urlPostfix, __categoryName, __screenName, __categoryId)
    }
  }
}
