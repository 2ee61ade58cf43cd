/*
 * Requests the invoice list through Api inside apiFlow, then passes that flow to emitTo along with
 * a private shared flow exposed read-only as getInvoiceListState.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.GetInvoiceListResponse
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow

class InvoiceUseCase(private val api: Api) {
    /**
     * Its element type matches getInvoiceList's return type, ResponseState wrapping BaseDTO of
     * GetInvoiceListResponse, which lets the same values fit both flows.
     */
    private val _getInvoiceListState = MutableSharedFlow<ResponseState<BaseDTO<GetInvoiceListResponse>>>()
    val getInvoiceListState = _getInvoiceListState.asCommonSharedFlow()

    fun getInvoiceList(): CommonFlow<ResponseState<BaseDTO<GetInvoiceListResponse>>> = apiFlow {
        api.getInvoiceList()
    }.emitTo(_getInvoiceListState)
}
