/*
 * Wraps a value so consume() returns it once and null afterwards, while peekContent() always
 * returns it.
 */
package com.lorrolix.main.util

import java.io.Serializable

open class LiveDataEvent<out T>(private val content: T) : Serializable {

    var hasBeenHandled = false
        private set

    fun consume(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
