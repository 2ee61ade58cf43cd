package com.lorrolix.main.extensions

import android.os.Build

/**
 * The callback runs only when both values are non-null; otherwise nothing happens.
 */
fun <T1 : Any, T2 : Any> ifNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit) {
    if (value1 != null && value2 != null) {
        bothNotNull(value1, value2)
    }
}

/**
 * @param sdkVersion must be well-defined, for example: rather than using
 * primitive Int declarations, use [Build.VERSION_CODES] interface.
 */
fun <T> sdkVersionAbove(
    sdkVersion: Int,
    activeSdkVersion: Int = Build.VERSION.SDK_INT,
    onAbove: () -> T,
    onBelow: () -> T
) = if (activeSdkVersion > sdkVersion) onAbove() else onBelow()
