/*
 * Runs privilege searches through the use case and re-emits each result state on a shared flow.
 * Only one search stays alive at a time, because each new query cancels the previous coroutine
 * before it launches its own.
 */
package com.lorrolix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO
import com.lorrolix.main.usecase.PrivilegeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SearchPrivilegesViewModel(
    private val privilegeListUseCase: PrivilegeUseCase,
) : ViewModel() {
    val isResponseEmptyOrNull = MutableLiveData<Boolean>()
    private val _searchPrivilegeState = MutableSharedFlow<ResponseState<BaseDTO<GetPrivilegeListDTO>>>()
    val searchPrivilegeState = _searchPrivilegeState.asSharedFlow()
    private var searchJob: Job? = null
    fun getSearchedPrivilegeList(searchedText: String) {
        // Cancelling the old job also stops its stateIn sharing, since that StateFlow is scoped to
        // the launched coroutine. Results from an older query therefore cannot be emitted after a
        // newer one starts.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            privilegeListUseCase.searchPrivilege(searchedText).stateIn(this).collect {
                _searchPrivilegeState.emit(it)
            }
        }
    }
}
