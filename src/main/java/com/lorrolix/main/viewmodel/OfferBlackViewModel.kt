/*
 * Backs the black-app offer screen. It keeps LiveData for cities, packages, button visibility and
 * the selected city label. getBlackList loads the app list and pushes it into a shared flow.
 * applyBlackList runs the use case's apply flow, whose outcome is observed through
 * applyBlackState, which comes from the use case.
 */
package com.lorrolix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.AppPackageList
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.BlackAppListResponse
import com.lorrolix.main.mock.models.City
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.usecase.BlackUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OfferBlackViewModel(private val offerBlackUseCase: BlackUseCase) : ViewModel() {
    val offerBlackCitiesLiveData = MutableLiveData<List<City>>()
    val offerBlackPackagesLiveData = MutableLiveData<List<AppPackageList>>()
    val isShownButtonLiveData = MutableLiveData<Boolean>()

    /**
     * The label starts as whatever getValue returns for this key, before any city is picked.
     */
    val selectedCityLiveData = MutableLiveData<String>("black.appl.city.button.desc".getValue())

    /**
     * Marked internal rather than private, so code in the same module can also emit into it. It
     * has no replay, so subscribers only see states emitted after they subscribe.
     */
    internal val _getBlackAppListState =
        MutableSharedFlow<ResponseState<BaseDTO<BlackAppListResponse>>>()
    val blackAppListState = _getBlackAppListState.asSharedFlow()

    val applyBlackState = offerBlackUseCase.applyBlackState

    fun applyBlackList(selectedCity: String) {
        // launchIn only runs the flow and ignores its values. The returned Job is dropped, so
        // repeated calls run side by side and can only be cancelled with the scope.
        offerBlackUseCase.applyBlack(selectedCity).launchIn(viewModelScope)
    }

    fun getBlackList() {
        viewModelScope.launch {
            val tabList = offerBlackUseCase.getBlackAppList()
            // This works the same way as loading the home page. stateIn suspends until the first
            // state, and each call leaves one more collector running until viewModelScope is
            // cancelled.
            tabList.stateIn(viewModelScope).collect {
                _getBlackAppListState.emit(it)
            }
        }
    }
}
