/*
 * Declares the contract for the app's remote calls as 30 suspend functions. All of them except
 * logout return their payload wrapped in BaseDTO. ApiImpl implements it by handing each call, with
 * an HttpClient, to a package-level endpoint function, so this interface holds only signatures and
 * the exceptions callers may see. Code that depends on this type instead of ApiImpl can be given
 * any other class that implements the same 30 methods.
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
import com.lorrolix.main.mock.models.RestClientException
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

import java.util.concurrent.CancellationException

/**
 * A new method here needs an override in ApiImpl before the code compiles. That override in turn
 * needs a matching endpoint function, since ApiImpl keeps no logic of its own.
 */
interface Api {
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun activateOffer(): BaseDTO<ActivateOfferResponse>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun applyBlack(msisdn: String): BaseDTO<ApplyBlackResponse>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun endConversation(conversationId: String): BaseDTO<ConversationSendResponseDto>

    /**
     * This spelling is part of the contract. ApiImpl forwards the call to getUserAggrement, so
     * search for that name when tracing the request.
     */
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getAggrement(msisdn: String): BaseDTO<UserAggrementResponseDto>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getBalance(): BaseDTO<GetBalanceResponseDTO>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getBlackAppList(): BaseDTO<BlackAppListResponse>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getCustomerOfferLimit(offerId: String): BaseDTO<PrivilegeOfferLimitDTO>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getDeeplink(link: String): BaseDTO<DeeplinkResponseDto>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getDispatchSms(msisdn: String): BaseDTO<DispatchSmsResponse>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getHomePage(): BaseDTO<HomePageListDTO>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getInvoiceList(): BaseDTO<GetInvoiceListResponse>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getPackageSales(packageId: String): BaseDTO<PackageSalesResponseDto>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getPrivilegeDetail(privilegeId: String): BaseDTO<Privilege>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getPrivilegeFavouriteList(): BaseDTO<PrivilegeFavouriteListDto>

    /**
     * categoryId is the only nullable parameter in this interface. ApiImpl passes null through
     * unchanged, so what a missing category returns is decided by the endpoint function, not here.
     */
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getPrivilegeList(categoryId: String?): BaseDTO<GetPrivilegeListDTO>

    /**
     * Both ids are plain Strings, so swapping privilegeId and offerId at a call site still
     * compiles. ApiImpl passes them on in this declared order.
     */
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getPrivilegeOfferCode(
        privilegeId: String,
        offerId: String
    ): BaseDTO<PrivilegeOfferCodeResponse>

    /**
     * Despite the get prefix, ApiImpl forwards this to privilegeUnFavourite. Like
     * privilegeAddFavourite, it returns BaseDTO<String>, a bare string payload rather than a typed
     * response object.
     */
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getPrivilegeUnFavourite(privilegeId: String): BaseDTO<String>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getProfileList(): BaseDTO<ProfileListResponseDTO>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getQrRouteScanQr(request: QrRouteScanQrRequestDto): BaseDTO<QrRouteScanQrResponseDto>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getRemainingTL(): BaseDTO<RemainingTLResponse>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getSeamlessToken(msisdn: String): BaseDTO<SeamlessResponseDto>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getStepsCounterButtonAction(): BaseDTO<ButtonActionResponse>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getStepsCounterButtonStatus(): BaseDTO<ButtonStatusResponse>

    /**
     * logout is the only method with no BaseDTO result, so success is silent and a failure shows
     * up only as a thrown exception.
     */
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun logout()

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun privilegeAddFavourite(request: PrivilegeFavouriteRequestDto): BaseDTO<String>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun searchPrivilege(query: String): BaseDTO<GetPrivilegeListDTO>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun sendChatBotText(request: ConversationSendRequestDto): BaseDTO<ConversationSendResponseDto>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun startConversation(): BaseDTO<ConversationSendResponseDto>

    /**
     * Both true and false reach the endpoint function unchanged; this one method carries either
     * answer.
     */
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun stepsAgreementApprove(approved: Boolean): BaseDTO<StepsAgreementApproveResponse>

    @Throws(CancellationException::class, RestClientException::class)
    suspend fun updateUserSteps(request: UserStepsRequest): BaseDTO<UserStepsResponse>
}
