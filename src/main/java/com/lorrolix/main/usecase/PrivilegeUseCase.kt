/*
 * Wraps each privilege request on Api in apiFlow and passes that flow to emitTo along with its own
 * private MutableSharedFlow. Callers observe the read-only view of that flow, made by
 * asCommonSharedFlow. Each request has its own state pair, so results of different calls never
 * share a stream. The methods share only the api instance, and they need no call order.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.PrivilegeFavouriteListDto
import com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
import com.lorrolix.main.mock.models.PrivilegeOfferCodeResponse
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO
import com.lorrolix.main.mock.models.privilege.Privilege
import com.lorrolix.main.mock.models.privilege.PrivilegeOfferLimitDTO

import kotlinx.coroutines.flow.MutableSharedFlow

class PrivilegeUseCase(
    private val api: Api
) {
    /**
     * Built with the MutableSharedFlow defaults, so no value is replayed. A collector that
     * subscribes after a result arrives never sees it, and a value emitted with no subscriber is
     * dropped.
     */
    private val _getPrivilegeListState =
        MutableSharedFlow<ResponseState<BaseDTO<GetPrivilegeListDTO>>>()
    val getPrivilegeListState =
        _getPrivilegeListState.asCommonSharedFlow()

    /**
     * categoryId goes to the api unchanged, and a null value is passed through as well.
     */
    fun getPrivilegeList(categoryId: String?) =
        apiFlow {
            api.getPrivilegeList(categoryId)
        }.emitTo(_getPrivilegeListState)

    private val _offerCodeState =
        MutableSharedFlow<ResponseState<BaseDTO<PrivilegeOfferCodeResponse>>>()
    val offerCodeState = _offerCodeState.asCommonSharedFlow()

    fun getOfferCode(
        campaignId: String,
        urlPostfix: String
    ) = apiFlow {
        api.getPrivilegeOfferCode(
            campaignId,
            urlPostfix
        )
    }.emitTo(_offerCodeState)

    private val _privilegeDetailState = MutableSharedFlow<ResponseState<BaseDTO<Privilege>>>()
    val privilegeDetailState = _privilegeDetailState.asCommonSharedFlow()

    fun getPrivilegeDetail(
        urlPostfix: String
    ) = apiFlow {
        api.getPrivilegeDetail(urlPostfix)
    }.emitTo(_privilegeDetailState)

    /**
     * Uses the same DTO type as the list state but is a separate flow, so search results never
     * reach observers of category listings.
     */
    private val _searchPrivilegeState =
        MutableSharedFlow<ResponseState<BaseDTO<GetPrivilegeListDTO>>>()
    val searchPrivilegeState =
        _searchPrivilegeState.asCommonSharedFlow()

    fun searchPrivilege(
        query: String
    ) = apiFlow {
        api.searchPrivilege(query)
    }.emitTo(_searchPrivilegeState)

    private val _privilegeOfferLimitState =
        MutableSharedFlow<ResponseState<BaseDTO<PrivilegeOfferLimitDTO>>>()
    val privilegeOfferLimitState =
        _privilegeOfferLimitState.asCommonSharedFlow()

    fun getPrivilegeOfferLimit(
        offerId: String
    ) = apiFlow {
        api.getCustomerOfferLimit(offerId)
    }.emitTo(_privilegeOfferLimitState)

    /**
     * Adding and removing a favourite use separate flows, so an observer of one never receives the
     * other's result.
     */
    private val _privilegeDetailFavouriteState =
        MutableSharedFlow<ResponseState<BaseDTO<String>>>()
    val privilegeDetailFavouriteState =
        _privilegeDetailFavouriteState.asCommonSharedFlow()

    fun getPrivilegeAddFavourite(
        privilegeFavouriteRequestDto: PrivilegeFavouriteRequestDto
    ) = apiFlow {
        api.privilegeAddFavourite(privilegeFavouriteRequestDto)
    }.emitTo(_privilegeDetailFavouriteState)

    private val _privilegeDetailUnFavouriteState =
        MutableSharedFlow<ResponseState<BaseDTO<String>>>()
    val privilegeDetailUnFavouriteState =
        _privilegeDetailUnFavouriteState.asCommonSharedFlow()

    fun getPrivilegeUnFavourite(
        urlPostfix: String
    ) = apiFlow {
        api.getPrivilegeUnFavourite(urlPostfix)
    }.emitTo(_privilegeDetailUnFavouriteState)

    private val _privilegeDetailFavouriteListState =
        MutableSharedFlow<ResponseState<BaseDTO<PrivilegeFavouriteListDto>>>()
    val privilegeDetailFavouriteListState =
        _privilegeDetailFavouriteListState.asCommonSharedFlow()

    /**
     * The value of emitTo is returned unchanged, so its type decides what a caller must do to run
     * the request.
     */
    fun getPrivilegeFavouriteList() = apiFlow {
        api.getPrivilegeFavouriteList()
    }.emitTo(_privilegeDetailFavouriteListState)
}
