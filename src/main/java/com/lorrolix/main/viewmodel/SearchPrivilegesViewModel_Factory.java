/*
 * Creates a SearchPrivilegesViewModel from a PrivilegeUseCase provider; each get() fetches a use
 * case and returns a new view model.
 */
package com.lorrolix.main.viewmodel;

import com.lorrolix.main.usecase.PrivilegeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchPrivilegesViewModel_Factory implements Factory<SearchPrivilegesViewModel> {
    /**
     * Supplies the same PrivilegeUseCase type that PrivilegeListViewModel_Factory uses; the field
     * name refers to the list view model, not to this one.
     */
    private final Provider<PrivilegeUseCase> privilegeListUseCaseProvider;

    public SearchPrivilegesViewModel_Factory(Provider<PrivilegeUseCase> provider) {
        this.privilegeListUseCaseProvider = provider;
    }

    public static SearchPrivilegesViewModel_Factory create(Provider<PrivilegeUseCase> provider) {
        return new SearchPrivilegesViewModel_Factory(provider);
    }

    /**
     * Used when a PrivilegeUseCase is already available, so the provider is skipped.
     */
    public static SearchPrivilegesViewModel newInstance(PrivilegeUseCase privilegeUseCase) {
        return new SearchPrivilegesViewModel(privilegeUseCase);
    }

    @Override
    public SearchPrivilegesViewModel get() {
        return newInstance(privilegeListUseCaseProvider.get());
    }
}
