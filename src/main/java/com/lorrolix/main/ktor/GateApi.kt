/*
 * Declares the suspend call that fetches control data as BaseDTO<ControlDto>.
 */
package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ControlDto
import com.lorrolix.main.mock.models.RestClientException
import kotlin.coroutines.cancellation.CancellationException

interface GateApi {
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getControlJson(): BaseDTO<ControlDto>
}
