/*
 * Wraps a SharedFlow in a concrete class and delegates every member to origin.
 */
package com.lorrolix.main

import kotlinx.coroutines.flow.SharedFlow

class CommonSharedFlow<T>(origin: SharedFlow<T>) : SharedFlow<T> by origin
