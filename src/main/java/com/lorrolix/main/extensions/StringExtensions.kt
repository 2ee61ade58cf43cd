/*
 * String helpers that decode Base64 text, check email format, truncate text, render HTML to
 * Spanned, fill URL placeholders, parse numbers and map JSON to objects with Gson. toHolidayList
 * builds on jsonValue, which does not throw on bad JSON and instead returns a fresh instance made
 * with the class's no-arg constructor.
 */
package com.lorrolix.main.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.util.Patterns

import com.google.gson.Gson
import com.lorrolix.main.dto.HolidayListDto
import com.lorrolix.main.util.TTagHandler

import java.util.regex.Pattern

fun String.decodeCConstants(): String {
    val decodedBytes = Base64.decode(this, Base64.DEFAULT)
    return String(decodedBytes, Charsets.UTF_8)
}

fun String.isValidEmail(): Boolean {
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.maxCharacter(maxCharacterNumber: Int): String {
    var string = this
    // The ellipsis is added after the cut, so the result can be three characters longer than the
    // limit; for example, "abcdef".maxCharacter(3) gives "abc...".
    if (string.length > maxCharacterNumber) string = string.substring(0, maxCharacterNumber)
        .plus("...")
    return string
}

fun String.getHtmlString(): Spanned {
    // API 24 and up use the flag overload. Older releases use the deprecated form, with
    // TTagHandler handling tags.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this, null, TTagHandler())
    }
}

fun String.getHtmlStringCompactMode(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this, null, TTagHandler())
    }
}

fun String?.toSeamlessUrl(token: String?, userId: String?): String {
    // contains() checks the placeholders case-sensitively, but replace ignores case. A null token
    // or userId becomes empty, so "a?t=[token]" with token "x" gives "a?t=x".
    return if (this?.contains("[token]") == true || this?.contains("[userId]") == true) {
        val finalUrl = this.replace("[token]", token ?: "", true)
        finalUrl.replace("[userId]", userId ?: "", true)
    } else this + (token ?: "") // without placeholders the token is appended
}

fun String.convertToInteger(): Int {
    // Every comma and dot is removed before parsing, so "1.234,5" becomes 12345. toInt throws
    // NumberFormatException for any other non-digit text or for values outside the Int range.
    val pattern = Pattern.compile("[,.]")
    val matcher = pattern.matcher(this)
    return matcher.replaceAll("").toInt()
}

fun String?.toHolidayList(): List<String> {
    val holidays = this?.jsonValue(HolidayListDto::class.java)
    val holidayListNonNull = mutableListOf<String>()
    // A null receiver, or a null holidayList, gives an empty list.
    for (holiday in holidays?.holidayList ?: emptyList<String>()) {
        holidayListNonNull.add(holiday)
    }
    return holidayListNonNull
}

fun <T> String.jsonValue(clazz: Class<T>): T = try {
    Gson().fromJson(this, clazz)
} catch (e: Exception) {
    Log.e("ContentManager", "Error while parsing json", e)
    // This fallback needs a no-arg constructor and throws if the class has none.
    clazz.getDeclaredConstructor().newInstance()
}
