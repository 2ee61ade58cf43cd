/*
 * Exposes thirteen use cases by resolving each from Koin; every provider is a plain get call, so
 * whether callers share one instance or get a new one depends on how each use case is defined in
 * Koin, not on this class.
 */
package com.lorrolix.main.di

import com.lorrolix.main.usecase.BlackUseCase
import com.lorrolix.main.usecase.ChatBotUseCase
import com.lorrolix.main.usecase.DispatchUseCase
import com.lorrolix.main.usecase.GetHomePageUseCase
import com.lorrolix.main.usecase.InvoiceUseCase
import com.lorrolix.main.usecase.PackageSalesUseCase
import com.lorrolix.main.usecase.PrivilegeUseCase
import com.lorrolix.main.usecase.QrRouteUseCase
import com.lorrolix.main.usecase.StartAppUseCase
import com.lorrolix.main.usecase.StepsCounterUseCase
import com.lorrolix.main.usecase.TutorialUseCase
import com.lorrolix.main.usecase.UserAggrementUseCase
import com.lorrolix.main.usecase.UserInfoUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A class rather than an object, so it can be constructed wherever needed; instances hold no state
 * and every lookup goes to the same Koin container.
 */
class UseCaseModule : KoinComponent {

    /**
     * Koin throws here if no definition for the requested type is loaded, as it does for all
     * providers below.
     */
    fun provideUserInfoUseCase(): UserInfoUseCase {
        return get()
    }

    fun provideGetHomePageUseCase(): GetHomePageUseCase {
        return get()
    }

    fun provideQrRouteUseCase(): QrRouteUseCase {
        return get()
    }

    fun providePrivilegeUseCase(): PrivilegeUseCase {
        return get()
    }

    fun providePackageSalesUseCase(): PackageSalesUseCase {
        return get()
    }

    fun provideInvoiceUseCase(): InvoiceUseCase {
        return get()
    }

    fun provideTutorialUseCase(): TutorialUseCase {
        return get()
    }

    fun provideDispatchUseCase(): DispatchUseCase {
        return get()
    }

    fun provideUserAgreementUseCase(): UserAggrementUseCase {
        return get()
    }

    fun provideStepsCounterUseCase(): StepsCounterUseCase {
        return get()
    }

    fun provideBlackUseCase(): BlackUseCase {
        return get()
    }

    fun provideStartAppUseCase(): StartAppUseCase {
        return get()
    }

    fun provideChatBotUseCase(): ChatBotUseCase {
        return get()
    }
}
