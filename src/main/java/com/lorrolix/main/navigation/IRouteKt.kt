/*
 * Parses a string or Uri into a Deeplink through Deeplink.fromUri, logging the raw URI under ROUTE
 * even when the result is null. It also holds the scheme prefix used by the deeplink paths.
 */
@file:JvmName("IRouteKt")

package com.lorrolix.main.navigation

import android.net.Uri
import android.util.Log

fun Uri.toRoute(): Deeplink? {
    return Deeplink.fromUri(this).also {
        Log.i("ROUTE", this.toString())
    }
}

fun String.toRoute(): Deeplink? {
    return Uri.parse(this).toRoute()
}

val scheme = "rewardsapp://"
