/*
 * Sets up the Koin dependency container: initKoin starts it with the caller's module, a platform
 * module, coreModule and useCaseModule. coreModule registers settings, a token source, an event
 * dispatcher, three HTTP clients under named qualifiers and one API implementation per client.
 * useCaseModule registers each use case as a single, built lazily on first request and reused
 * after, with constructor arguments resolved by type from any of the four modules.
 */
package com.lorrolix.main

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.crashlytics.CrashlyticsLogWriter
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.ApiImpl
import com.lorrolix.main.ktor.Client
import com.lorrolix.main.ktor.GateApi
import com.lorrolix.main.ktor.GateApiImpl
import com.lorrolix.main.ktor.GateClient
import com.lorrolix.main.ktor.TokenSource
import com.lorrolix.main.ktor.TokenSourceImpl
import com.lorrolix.main.ktor.UnAuthApi
import com.lorrolix.main.ktor.UnAuthApiImpl
import com.lorrolix.main.ktor.UnAuthClient
import com.lorrolix.main.settings.AppSettings
import com.lorrolix.main.usecase.BlackUseCase
import com.lorrolix.main.usecase.ChatBotUseCase
import com.lorrolix.main.usecase.DispatchUseCase
import com.lorrolix.main.usecase.GetBalanceUseCase
import com.lorrolix.main.usecase.GetHomePageUseCase
import com.lorrolix.main.usecase.InvoiceUseCase
import com.lorrolix.main.usecase.PackageSalesUseCase
import com.lorrolix.main.usecase.PrivilegeUseCase
import com.lorrolix.main.usecase.ProfileListUseCase
import com.lorrolix.main.usecase.QrRouteUseCase
import com.lorrolix.main.usecase.RemainingTLUseCase
import com.lorrolix.main.usecase.StartAppUseCase
import com.lorrolix.main.usecase.StepsCounterUseCase
import com.lorrolix.main.usecase.TutorialUseCase
import com.lorrolix.main.usecase.UserAggrementUseCase
import com.lorrolix.main.usecase.UserInfoUseCase
import events.EventDispatcher
import events.EventDispatcherImpl
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun initKoin(appModule: Module): KoinApplication {
    val koin = startKoin {
        // Runs inside the startKoin block, so the Crashlytics writer is added while the container
        // is being started.
        Logger.addLogWriter(CrashlyticsLogWriter(Severity.Warn, Severity.Error))
        // Every get() is resolved across all four modules, so the arguments of AppSettings and the
        // clients must be declared in one of them, such as appModule or the platform module.
        modules(
            appModule,
            getPlatformModule(),
            coreModule,
            useCaseModule
        )
    }
    return koin
}

internal val coreModule = module {
    /** Helpers **/
    single { AppSettings(get()) }
    single<TokenSource> { TokenSourceImpl() }
    single<EventDispatcher> { EventDispatcherImpl() }

    /** Clients **/
    single(named("DefaultClient")) { Client(get(), get(), get(), get(), get(), get()) }
    single(named("GateClient")) { GateClient(get(), get(), get(), get()) }
    single(named("UnAuthClient")) { UnAuthClient(get(), get(), get(), get(), get()) }

    /** Apis **/
    single<Api> { ApiImpl(get(named("DefaultClient"))) }
    single<GateApi> { GateApiImpl(get(named("GateClient"))) }
    single<UnAuthApi> { UnAuthApiImpl(get(named("UnAuthClient"))) }

    /** Helpers **/
    single { SwitchManager(get()) }
}

internal val useCaseModule = module {
    // Each get() here needs exactly one matching definition for its parameter type, or resolution
    // fails when the use case is first requested.
    single { StartAppUseCase(get(), get(), get()) }
    single { UserInfoUseCase(get(), get(), get(), get()) }
    single { PrivilegeUseCase(get()) }
    single { GetHomePageUseCase(get()) }
    single { StepsCounterUseCase(get()) }
    single { GetBalanceUseCase(get()) }
    single { PackageSalesUseCase(get()) }
    single { DispatchUseCase(get()) }
    single { ChatBotUseCase(get()) }
    single { ProfileListUseCase(get()) }
    single { RemainingTLUseCase(get()) }
    single { TutorialUseCase(get()) }
    single { InvoiceUseCase(get()) }
    single { UserAggrementUseCase(get()) }
    single { BlackUseCase(get()) }
    single { QrRouteUseCase(get()) }
}

// Resolves T from this scope, passing the given values as injection parameters.
inline fun <reified T : Any> Scope.getWith(vararg params: Any): T = get { parametersOf(*params) }
