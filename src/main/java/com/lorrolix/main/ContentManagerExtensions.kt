/*
 * Looks up CMS labels and typed properties in ContentManager, using the receiver string as the
 * key.
 */
@file:JvmName("ContentManagerKt")

package com.lorrolix.main

val String.value: String
    get() = ContentManager.getLabel(this) ?: this

val String.valueOrNull: String?
    get() = ContentManager.getLabel(this)

val String.boolProperty: Boolean?
    get() = ContentManager.getProperty(this)?.toBoolean()

/**
 * toInt and toFloat throw NumberFormatException on non-numeric text, while toBoolean gives false
 * for anything except a case-insensitive "true".
 */
val String.intProperty: Int?
    get() = ContentManager.getProperty(this)?.toInt()

val String.floatProperty: Float?
    get() = ContentManager.getProperty(this)?.toFloat()

val String.stringProperty: String?
    get() = ContentManager.getProperty(this)

