/*
 * Wraps the parameterless remaining-TL API call in the same apiFlow and emitTo pattern, publishing
 * its response states to a shared flow exposed as getRemainingTLState.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.RemainingTLResponse
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow

class RemainingTLUseCase(private val api: Api) {

    /**
     * With default settings this keeps no replay, so a collector of getRemainingTLState only sees
     * states emitted after it subscribes.
     */
    private val _getRemainingTLState = MutableSharedFlow<ResponseState<BaseDTO<RemainingTLResponse>>>()
    val getRemainingTLState = _getRemainingTLState.asCommonSharedFlow()



    // Emits Loading, then Success with the API result; errors are handled by apiFlow
    fun getRemainingTL(
    ): CommonFlow<ResponseState<BaseDTO<RemainingTLResponse>>> =
        apiFlow {
            api.getRemainingTL()
        }
            .emitTo(_getRemainingTLState)

}
