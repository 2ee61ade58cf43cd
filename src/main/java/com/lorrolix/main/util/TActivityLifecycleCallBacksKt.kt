/*
 * Holds the count of started activities that TActivityLifecycleCallBacks increments and
 * decrements.
 */
@file:JvmName("TActivityLifecycleCallBacksKt")

package com.lorrolix.main.util

internal var activityReferences = 0
