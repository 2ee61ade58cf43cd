/*
 * Holds the birthday screen's text keys and a delay, under JVM class BirthdayViewModelKt.
 */
@file:JvmName("BirthdayViewModelKt")

package com.lorrolix.main.ui.birthday

const val CMS_KEY_DESC_1 = "birthdate.splash.msg1"

const val CMS_KEY_DESC_2 = "birthdate.splash.msg2"

const val DELAY_REDIRECT = 3000L
