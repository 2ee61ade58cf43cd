/*
 * Builds the home-page request as a flow through apiFlow and passes it to emitTo with a private
 * shared flow, whose read-only view is getHomePageState.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.privilege.HomePageListDTO
import kotlinx.coroutines.flow.MutableSharedFlow

class GetHomePageUseCase(private val api: Api) {
    /**
     * No replay is configured, so a screen that subscribes to getHomePageState after a call has
     * finished will not receive that earlier result.
     */
    private val _getHomePagerState = MutableSharedFlow<ResponseState<BaseDTO<HomePageListDTO>>>()
    val getHomePageState = _getHomePagerState.asCommonSharedFlow()

    fun getHomePage(): CommonFlow<ResponseState<BaseDTO<HomePageListDTO>>> = apiFlow {
        api.getHomePage()
    }.emitTo(_getHomePagerState)
}
