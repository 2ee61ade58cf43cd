/*
 * Fetches package sales for one offer id through Api inside apiFlow, and passes that flow to
 * emitTo with a private shared flow exposed read-only as getPackageSalesState.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.PackageSalesResponseDto
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow

class PackageSalesUseCase(private val api: Api) {
    private val _getPackageSalesState = MutableSharedFlow<ResponseState<BaseDTO<PackageSalesResponseDto>>>()
    val getPackageSalesState = _getPackageSalesState.asCommonSharedFlow()

    /**
     * offerId goes unchanged to api.getPackageSales, but every call passes the same
     * _getPackageSalesState to emitTo, so the state's type does not show which offer a value
     * belongs to.
     */
    fun getPackageSales(offerId: String): CommonFlow<ResponseState<BaseDTO<PackageSalesResponseDto>>> = apiFlow {
        api.getPackageSales(offerId)
    }.emitTo(_getPackageSalesState)
}
