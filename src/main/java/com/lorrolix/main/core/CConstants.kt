package com.lorrolix.main.core

/**
 * Each getter returns a value held in the native library rather than in Kotlin source.
 */
object CConstants {

    // Loads the native 'constants' library the first time this object is used.
    init {
        // If the library is missing, the first access to this object throws.
        System.loadLibrary("constants")
    }

    external fun getAdjustAppToken(): String
    external fun getObsalioApiKeyProd(): String
    external fun getObsalioApiKeyTest(): String
    external fun getFirebaseProjectNumberProd(): String
    external fun getFirebaseProjectNumberTest(): String
    external fun getHmsProjectAppIdStaging(): String
    external fun getHmsProjectAppIdProd(): String
}
