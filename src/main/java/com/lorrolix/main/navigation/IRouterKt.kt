/*
 * Hands a result back to the previous back-stack entry by storing it in that entry's
 * SavedStateHandle under the key, wrapped in a LiveDataEvent. It does nothing when there is no
 * previous entry.
 */
@file:JvmName("IRouterKt")

package com.lorrolix.main.navigation

import androidx.navigation.NavController
import com.lorrolix.main.util.LiveDataEvent
import java.io.Serializable

fun <T : Serializable> NavController.postResult(key: String, value: T) {
    this.previousBackStackEntry?.savedStateHandle?.set(key, LiveDataEvent(value))
}
