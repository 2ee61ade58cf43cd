/*
 * Adds a LiveData observer that passes an event's content to onChanged only the first time that
 * event is consumed.
 */
@file:JvmName("LiveDataEventKt")

package com.lorrolix.main.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<LiveDataEvent<T>>.consume(owner: LifecycleOwner, onChanged: (value: T) -> Unit) {
    this.observe(owner, Observer { event -> event.consume()?.let { onChanged(it) } })
}
