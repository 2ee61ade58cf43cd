/*
 * Fetches the invoice list through InvoiceUseCase and republishes each response state to the UI,
 * with a loading flag derived from it. Nothing loads until getInvoiceList is called.
 */
package com.lorrolix.main.ui.bills

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.extensions.stateIn
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.GetInvoiceListResponse
import com.lorrolix.main.mock.models.InvoiceDetail
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.getLoading
import com.lorrolix.main.usecase.InvoiceUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BillsViewModel(val invoiceUseCase: InvoiceUseCase) : ViewModel() {
    /**
     * With no replay, a state emitted while nothing collects invoiceListState is not kept for
     * later subscribers.
     */
    private val _getInvoiceListState =
        MutableSharedFlow<ResponseState<BaseDTO<GetInvoiceListResponse>>>()
    val invoiceListState = _getInvoiceListState.asSharedFlow()
    var invoiceDetails: MutableList<InvoiceDetail> = ArrayList()

    /**
     * Reads true until the first response state arrives, then follows getLoading of the latest
     * state.
     */
    val isLoading = invoiceListState.map { it.getLoading() }.stateIn(
        scope = viewModelScope,
        initialValue = true,
    )

    fun getInvoiceList() {
        // Each call starts its own collection on viewModelScope, which stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            invoiceUseCase.getInvoiceList().stateIn(viewModelScope).collect {
                _getInvoiceListState.emit(it)
            }
        }
    }
}
