/*
 * Implements Api by holding one HttpClient and handing it to a package-level function for each
 * method, together with the call's arguments in the same order. No override adds logic, caching,
 * retries or error handling, so results and exceptions from the endpoint functions reach the
 * caller unchanged. The client comes in through the constructor and is shared by every call. Its
 * configuration and lifetime therefore belong to whoever creates this ApiImpl.
 */
package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.ApplyBlackResponse
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.BlackAppListResponse
import com.lorrolix.main.mock.models.ConversationSendRequestDto
import com.lorrolix.main.mock.models.ConversationSendResponseDto
import com.lorrolix.main.mock.models.DeeplinkResponseDto
import com.lorrolix.main.mock.models.DispatchSmsResponse
import com.lorrolix.main.mock.models.GetBalanceResponseDTO
import com.lorrolix.main.mock.models.GetInvoiceListResponse
import com.lorrolix.main.mock.models.PackageSalesResponseDto
import com.lorrolix.main.mock.models.PrivilegeFavouriteListDto
import com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
import com.lorrolix.main.mock.models.PrivilegeOfferCodeResponse
import com.lorrolix.main.mock.models.ProfileListResponseDTO
import com.lorrolix.main.mock.models.QrRouteScanQrRequestDto
import com.lorrolix.main.mock.models.QrRouteScanQrResponseDto
import com.lorrolix.main.mock.models.RemainingTLResponse
import com.lorrolix.main.mock.models.UserAggrementResponseDto
import com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO
import com.lorrolix.main.mock.models.privilege.HomePageListDTO
import com.lorrolix.main.mock.models.privilege.Privilege
import com.lorrolix.main.mock.models.privilege.PrivilegeOfferLimitDTO
import com.lorrolix.main.mock.models.seamless.SeamlessResponseDto
import com.lorrolix.main.mock.models.step_counter.ActivateOfferResponse
import com.lorrolix.main.mock.models.step_counter.ButtonActionResponse
import com.lorrolix.main.mock.models.step_counter.ButtonStatusResponse
import com.lorrolix.main.mock.models.step_counter.StepsAgreementApproveResponse
import com.lorrolix.main.mock.models.step_counter.UserStepsRequest
import com.lorrolix.main.mock.models.step_counter.UserStepsResponse

import io.ktor.client.HttpClient

// Delegates every call to the endpoint functions, passing the HTTP client.
class ApiImpl(private val client: HttpClient) : Api {
    override suspend fun activateOffer(): BaseDTO<ActivateOfferResponse> {
        // This call resolves to the package-level function, not to this override, because the
        // member takes no HttpClient argument. Adding a member overload that takes an HttpClient
        // would make this line call itself instead of the endpoint function.
        return activateOffer(client)
    }
    /**
     * The target is applyBlackList, whose name differs from the interface method, so trace the
     * call by that name.
     */
    override suspend fun applyBlack(msisdn: String): BaseDTO<ApplyBlackResponse> {
        return applyBlackList(client, msisdn)
    }
    override suspend fun endConversation(conversationId: String): BaseDTO<ConversationSendResponseDto> {
        return endConversation(client, conversationId)
    }
    override suspend fun getAggrement(msisdn: String): BaseDTO<UserAggrementResponseDto> {
        return getUserAggrement(client, msisdn)
    }
    /**
     * The target is getBalanceList, although the method returns a single GetBalanceResponseDTO
     * inside BaseDTO.
     */
    override suspend fun getBalance(): BaseDTO<GetBalanceResponseDTO> {
        return getBalanceList(client)
    }
    override suspend fun getBlackAppList(): BaseDTO<BlackAppListResponse> {
        return getBlackAppList(client)
    }
    override suspend fun getCustomerOfferLimit(offerId: String): BaseDTO<PrivilegeOfferLimitDTO> {
        return getCustomerOfferLimit(client, offerId)
    }
    override suspend fun getDeeplink(link: String): BaseDTO<DeeplinkResponseDto> {
        return getDeeplink(client, link)
    }
    override suspend fun getDispatchSms(msisdn: String): BaseDTO<DispatchSmsResponse> {
        return getDispatchSms(client, msisdn)
    }
    override suspend fun getHomePage(): BaseDTO<HomePageListDTO> {
        return getHomePage(client)
    }
    override suspend fun getInvoiceList(): BaseDTO<GetInvoiceListResponse> {
        return getInvoiceList(client)
    }
    override suspend fun getPackageSales(packageId: String): BaseDTO<PackageSalesResponseDto> {
        return getPackageSales(client, packageId)
    }
    override suspend fun getPrivilegeDetail(privilegeId: String): BaseDTO<Privilege> {
        return getPrivilegeDetail(client, privilegeId)
    }
    /**
     * The target is getFavouriteList, without the privilege prefix used by the interface method.
     */
    override suspend fun getPrivilegeFavouriteList(): BaseDTO<PrivilegeFavouriteListDto> {
        return getFavouriteList(client)
    }
    /**
     * categoryId is passed on even when it is null. No default category is chosen at this layer.
     */
    override suspend fun getPrivilegeList(categoryId: String?): BaseDTO<GetPrivilegeListDTO> {
        return getPrivilegeList(client, categoryId)
    }
    override suspend fun getPrivilegeOfferCode(privilegeId: String, offerId: String): BaseDTO<PrivilegeOfferCodeResponse> {
        return getPrivilegeOfferCode(client, privilegeId, offerId)
    }
    /**
     * The target is privilegeUnFavourite. The interface name's get prefix does not appear in the
     * endpoint function.
     */
    override suspend fun getPrivilegeUnFavourite(privilegeId: String): BaseDTO<String> {
        return privilegeUnFavourite(client, privilegeId)
    }
    override suspend fun getProfileList(): BaseDTO<ProfileListResponseDTO> {
        return getProfileList(client)
    }
    override suspend fun getQrRouteScanQr(request: QrRouteScanQrRequestDto): BaseDTO<QrRouteScanQrResponseDto> {
        return getQrRouteScanQr(client, request)
    }
    override suspend fun getRemainingTL(): BaseDTO<RemainingTLResponse> {
        return getRemainingTL(client)
    }
    override suspend fun getSeamlessToken(msisdn: String): BaseDTO<SeamlessResponseDto> {
        return getSeamlessToken(client, msisdn)
    }
    override suspend fun getStepsCounterButtonAction(): BaseDTO<ButtonActionResponse> {
        return getStepsCounterButtonAction(client)
    }
    override suspend fun getStepsCounterButtonStatus(): BaseDTO<ButtonStatusResponse> {
        return getStepsCounterButtonStatus(client)
    }
    /**
     * This override returns Unit, so any value that logout(client) produces is dropped. A caller
     * can tell success from failure only by whether an exception is thrown.
     */
    override suspend fun logout() {
        logout(client)
    }
    /**
     * The request object is passed on as received, the same as for getQrRouteScanQr,
     * sendChatBotText and updateUserSteps. This class builds and checks nothing.
     */
    override suspend fun privilegeAddFavourite(request: PrivilegeFavouriteRequestDto): BaseDTO<String> {
        return privilegeAddFavourite(client, request)
    }
    override suspend fun searchPrivilege(query: String): BaseDTO<GetPrivilegeListDTO> {
        return searchPrivilege(client, query)
    }
    override suspend fun sendChatBotText(request: ConversationSendRequestDto): BaseDTO<ConversationSendResponseDto> {
        return sendChatBotText(client, request)
    }
    override suspend fun startConversation(): BaseDTO<ConversationSendResponseDto> {
        return startConversation(client)
    }
    override suspend fun stepsAgreementApprove(approved: Boolean): BaseDTO<StepsAgreementApproveResponse> {
        return stepsAgreementApprove(client, approved)
    }
    override suspend fun updateUserSteps(request: UserStepsRequest): BaseDTO<UserStepsResponse> {
        return updateUserSteps(client, request)
    }
}
