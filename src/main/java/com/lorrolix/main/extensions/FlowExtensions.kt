/*
 * Converts a cold Flow into a StateFlow that holds initialValue until upstream emits and collects
 * upstream only while it has subscribers, plus a five-second grace period.
 */
package com.lorrolix.main.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

fun <T> Flow<T>.stateIn(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5000), // stops sharing 5 seconds after the last subscriber leaves
        initialValue = initialValue,
    )
