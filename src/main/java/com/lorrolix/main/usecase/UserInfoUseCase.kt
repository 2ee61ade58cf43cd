/*
 * Groups three account calls: the seamless token lookup and logout go through Api, and user info
 * goes through UnAuthApi. Each call is wrapped by apiFlow, and emitTo forwards its ResponseState
 * values into that call's own private shared flow, which is exposed as a common shared flow.
 * getUserInfo and logout also pass an extra lambda that updates TokenSource, and logout's lambda
 * updates AppSettings as well.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.TokenSource
import com.lorrolix.main.ktor.UnAuthApi
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.UserInfo
import com.lorrolix.main.mock.models.seamless.SeamlessResponseDto
import com.lorrolix.main.settings.AppSettings
import kotlinx.coroutines.flow.MutableSharedFlow

class UserInfoUseCase(private val api: Api,private val unAuthApi: UnAuthApi,private val tokenSource: TokenSource,private val settings: AppSettings) {


    private val _getUserInfoState = MutableSharedFlow<ResponseState<BaseDTO<UserInfo>>>()
    val getUserInfoState = _getUserInfoState.asCommonSharedFlow()

    private val _logoutState = MutableSharedFlow<ResponseState<Unit>>()
    val logoutState = _logoutState.asCommonSharedFlow()

    private val _getSeamlessState = MutableSharedFlow<ResponseState<BaseDTO<SeamlessResponseDto>>>()
    val getSeamlessState = _getSeamlessState.asCommonSharedFlow()

    fun getSeamlessToken(destination:String) = apiFlow {
        api.getSeamlessToken(destination)
    }.emitTo(_getSeamlessState)

    /**
     * The first lambda receives the fetched UserInfo and copies its token into tokenSource.
     */
    fun getUserInfo() = apiFlow({ userInfo: UserInfo -> tokenSource.token = userInfo.token }) {
        unAuthApi.getUserInfo()
    }.emitTo(_getUserInfoState)

    /**
     * This lambda sets the token to an empty string, then calls settings.logOut.
     */
    fun logout() = apiFlow({
        tokenSource.token = ""
        settings.logOut()
    }) {
        api.logout()
    }.emitTo(_logoutState)

}
