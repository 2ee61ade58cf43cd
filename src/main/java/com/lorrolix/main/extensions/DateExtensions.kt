/*
 * Converts between epoch millis, Date objects, strings in DATE_FORMAT, compact yyyyMMdd integers
 * and display strings. Every format uses the default locale except toObsalioDate, which picks
 * Turkish or US English from the language.
 */
package com.lorrolix.main.extensions

import android.text.format.DateUtils
import com.lorrolix.main.model.Language
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * ZZZZZ writes the zone offset with a colon, such as +03:00.
 */
const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

fun dateIsToday(millis: Long): Boolean = DateUtils.isToday(millis)

fun millisToDate(millis: Long): String {
    val d = Date(millis)
    return SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(d)
}

fun Date.toStringFormat(): String {
    val d = this
    return SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(d)
}

fun Date.toIntFormat(): Int {
    val d = this
    // Encodes the day as an integer, so comparing two such numbers orders them by date.
    return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(d).toInt()
}

fun String.toDateMillis(): Long {
    val date = this
    // parse throws on text that does not match; the !! turns a null result into an exception.
    return SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date)!!.time
}

fun String.toDateMillisGms(): Long {
    val date = this
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!.time
}

fun String.toDateInt(): Int {
    val date = this
    return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
        SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date) ?: ""
    ).toInt()
}

/**
 * Turkish locale for TR, US English for every other language; month names come from that locale.
 */
fun Date.toObsalioDate(language: Language): String {
    val d = this
    val simpleDateFormat = SimpleDateFormat(
        "d MMMM yyyy",
        when (language) {
            Language.TR -> {
                Locale("tr", "TR")
            }

            else -> {
                Locale("en", "US")
            }
        }
    )
    return simpleDateFormat.format(d)
}

fun Date.toCurrentDay(): Int {
    val date = this
    return SimpleDateFormat("dd", Locale.getDefault()).format(date).toInt()
}
