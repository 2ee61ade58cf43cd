/*
 * Wraps a Flow in a concrete class and delegates every member to origin.
 */
package com.lorrolix.main

import kotlinx.coroutines.flow.Flow

class CommonFlow<T>(origin: Flow<T>) : Flow<T> by origin
