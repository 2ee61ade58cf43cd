package com.lorrolix.main

import android.content.Context
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.cookies.AcceptAllCookiesStorage
import io.ktor.client.features.cookies.CookiesStorage
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import prefs.PrefsStore
import prefs.SharedPrefsStore

/** Name of the SharedPreferences file behind AppSettings. */
const val PREFERENCES_NAME = "platinum_preferences"

/**
 * The Android half of the shared layer: the HTTP engine (OkHttp, built on the app module's
 * OkHttpClient), the cookie store shared by all clients, the device [Platform] and the
 * SharedPreferences-backed settings store.
 */
fun getPlatformModule(): Module = module {
    single<HttpClientEngine> { OkHttp.create { preconfigured = get<OkHttpClient>() } }
    single<CookiesStorage> { AcceptAllCookiesStorage() }
    single<Platform> { AndroidPlatform(get()) }
    single<PrefsStore> {
        SharedPrefsStore(get<Context>().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))
    }
}
