/*
 * Declares access to a Koin instance; requireKoin returns the value it reads, or throws
 * IllegalStateException when that value is null.
 */
package koin

import com.google.gson.internal.c_2
import io.Koin

interface KoinProvider {
    fun getKoin(): Koin
    object KoinProviderHelper {
        @JvmStatic
        fun KoinProvider.requireKoin(): Koin {
            return c_2.h ?: throw IllegalStateException("KoinApplication has not been started")
        }
    }
}
