package com.lorrolix.main

// CMS lookups under the call forms the screens use (getValue("key"), "key".getValue(), getBoolProperty("key"), ...);
// each reads the same ContentManager entries as the properties in ContentManagerExtensions.kt.

fun getValue(key: String): String = key.value

@JvmName("getValueOf")
fun String.getValue(): String = this.value

fun getValueOrNull(key: String): String? = key.valueOrNull

fun getBoolProperty(key: String): Boolean? = key.boolProperty

fun getIntProperty(key: String): Int? = key.intProperty

fun getStringProperty(key: String): String? = key.stringProperty
