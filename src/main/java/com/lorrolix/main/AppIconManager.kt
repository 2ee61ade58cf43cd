/*
 * Returns the activity class name for the app icon. If isBirthday is true, it always returns
 * BIRTHDAY; otherwise the "app.icon" property picks a variant, and DEFAULT covers both a missing
 * property and an unknown value.
 */
package com.lorrolix.main

import co.touchlab.kermit.Logger

fun getAppIconType(isBirthday: Boolean): String {
    Logger.i("getAppIconType: ${ContentManager.getProperty("app.icon")}")
    // The value is lowercased and the dotless ı becomes i, so "WINTER" and "wınter" both match
    // "winter".
    val icon = ContentManager.getProperty("app.icon")
        ?.lowercase()
        ?.replace("ı", "i")
    val iconType = if (icon != null) {
        when (icon) {
            "summer" -> AppIconType.SUMMER.value
            "dark" -> AppIconType.DARK.value
            "winter" -> AppIconType.WINTER.value
            "flag" -> AppIconType.FLAG.value
            "gift" -> AppIconType.GIFT.value
            "birthday" -> AppIconType.BIRTHDAY.value
            else -> AppIconType.DEFAULT.value
        }
    } else {
        AppIconType.DEFAULT.value
    }
    // This check runs after the lookup, so birthday wins even when the property names another
    // icon.
    if (isBirthday) {
        return AppIconType.BIRTHDAY.value
    }
    return iconType
}
