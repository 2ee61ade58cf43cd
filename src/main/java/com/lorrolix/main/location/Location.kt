package com.lorrolix.main.location

/**
 * Common entry point for one location fix, independent of the services stack.
 */
interface Location {
    suspend fun getLocation(): android.location.Location
}
