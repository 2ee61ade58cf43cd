/*
 * Hands out the shared AppSettings and SwitchManager by resolving them from Koin, which must
 * already have definitions for both types.
 */
package com.lorrolix.main.di

import com.lorrolix.main.SwitchManager
import com.lorrolix.main.settings.AppSettings

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object KMMModule : KoinComponent {

    fun provideAppSettings(): AppSettings {
        return get()
    }

    fun provideSwitchManager(): SwitchManager {
        return get()
    }
}
