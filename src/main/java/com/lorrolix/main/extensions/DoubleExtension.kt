package com.lorrolix.main.extensions

import java.util.Locale

/**
 * Always two decimals with the locale's separator; for example, 2.5 gives "2.50".
 */
fun Double.format(locale: Locale = Locale.getDefault()): String =
    String.format(locale, "%.2f", this)
