/*
 * Sets up the fast login coordinator: the environment and app id come from the current AppSettings
 * environment, and the coordinator gets a dark theme with a fixed background color.
 */
package com.lorrolix.main.di

import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.DGTheme
import com.sysabex.dssgate.model.DGEnv
import com.lorrolix.main.Environment
import com.lorrolix.main.android.R
import com.lorrolix.main.ktor.TokenSource

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object LoginModule : KoinComponent {
    fun provideFastLogin(environment: DGEnv, appId: Int,): DGLoginCoordinator {
        return DGLoginCoordinator.Builder()
            .appId(appId)
            .environment(environment)
            .theme(
                DGTheme.Builder()
                    .setBackgroundColor(R.color.color_dark_blue)
                    .build()
            )
            .darkMode(true)
            .build()
    }
    fun provideFastLoginEnv(): DGEnv {
        // Only STB and PRP go to the PRP login environment; PROD, SPROD, EMBEDDED and any other
        // value go to PROD.
        return when (KMMModule.provideAppSettings().environment) {
            Environment.PROD -> DGEnv.PROD
            Environment.SPROD -> DGEnv.PROD
            Environment.STB, Environment.PRP -> DGEnv.PRP
            Environment.EMBEDDED -> DGEnv.PROD
            else ->
                DGEnv.PROD
        }
    }

    fun provideFastLoginAppID(): Int {
        return KMMModule.provideAppSettings().environment.fastLoginId
    }

    /**
     * Resolved from Koin on each call, so Koin must have a definition for TokenSource.
     */
    fun provideTokenProvider(): TokenSource{
        return get()
    }

}
