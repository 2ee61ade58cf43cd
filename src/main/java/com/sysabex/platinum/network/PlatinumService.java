/*
 * Retrofit interface declaring the app's HTTP endpoints; each method maps to a path relative to
 * the Retrofit base URL and returns an unexecuted Call typed with the expected response. Most
 * request bodies are ready-made String payloads, while the steps-counter, package and deeplink
 * calls take typed DTOs, so the converters on the Retrofit instance must handle both. Response
 * types given to CBWrapper or CBWrapperWithoutEvent must extend BaseResponse, because both cast
 * the body to it.
 */
package com.sysabex.platinum.network;

import com.sysabex.platinum.network.response.AddBookmarkResponse;
import com.sysabex.platinum.network.response.ApplySolPlatinumResponse;
import com.sysabex.platinum.network.response.AssistantSearchResponse;
import com.sysabex.platinum.network.response.BillResponse;
import com.sysabex.platinum.network.response.BuyPackageResponse;
import com.sysabex.platinum.network.response.CityResponse;
import com.sysabex.platinum.network.response.CmsBulkResponse;
import com.sysabex.platinum.network.response.CoffeeResponse;
import com.sysabex.platinum.network.response.ConciergeCallMeResponse;
import com.sysabex.platinum.network.response.ConciergeFeaturesResponse;
import com.sysabex.platinum.network.response.ConciergeSendMailResponse;
import com.sysabex.platinum.network.response.ContractListResponse;
import com.sysabex.platinum.network.response.CustomerCarePageResponse;
import com.sysabex.platinum.network.response.DeeplinkResponse;
import com.sysabex.platinum.network.response.DeleteBookmarkResponse;
import com.sysabex.platinum.network.response.DeletePhotoResponse;
import com.sysabex.platinum.network.response.GetContentResponse;
import com.sysabex.platinum.network.response.GetControlJsonResponse;
import com.sysabex.platinum.network.response.GetTariffResponse;
import com.sysabex.platinum.network.response.LogOutResponse;
import com.sysabex.platinum.network.response.PackageCreateOrderResponse;
import com.sysabex.platinum.network.response.PermissionSaveResponse;
import com.sysabex.platinum.network.response.RemainingUsageResponse;
import com.sysabex.platinum.network.response.RoamingCountriesResponse;
import com.sysabex.platinum.network.response.RoamingHomeResponse;
import com.sysabex.platinum.network.response.RoamingPackagesResponse;
import com.sysabex.platinum.network.response.SCAgreementApprovalResponse;
import com.sysabex.platinum.network.response.SCButtonStatusResponse;
import com.sysabex.platinum.network.response.SCOfferActivateResponse;
import com.sysabex.platinum.network.response.SCStepsUserInfoResponse;
import com.sysabex.platinum.network.response.SCStepsUserResponse;
import com.sysabex.platinum.network.response.SearchResponse;
import com.sysabex.platinum.network.response.SendMntFormResponse;
import com.sysabex.platinum.network.response.SettingResponse;
import com.sysabex.platinum.network.response.ShareOfferResponse;
import com.sysabex.platinum.network.response.SignInResponse;
import com.sysabex.platinum.network.response.SolPlatinumResponse;
import com.sysabex.platinum.network.response.LorroLixResponse;
import com.sysabex.platinum.network.response.UpdateEmailResponse;
import com.sysabex.platinum.network.response.UpdatePhotoResponse;
import com.sysabex.platinum.network.response.UseOfferResponse;
import com.sysabex.platinum.network.response.ViewOfferResponse;
import com.sysabex.platinum.network.response.WebChatTokenResponse;
import com.sysabex.platinum.network.response.WriteResponse;
import com.sysabex.platinumapp.client.dto.model.request.DeeplinkRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.sales.AddonPackageRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.AgreementApprovalRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.ButtonStatusRequest;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.OfferActivateRequest;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.StepsUserInfoRequest;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.StepsUserRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlatinumService {

    /**
     * Interface fields are implicitly public static final, and no method here reads them; the
     * timeout is 60 * 1000 = 60000.
     */
    int DEFAULT_TRY_COUNT = 0;
    int DEFAULT_TIMEOUT = 60 * 1000;

    @POST("permission/write.json")
    Call<WriteResponse> writePermission();

    /**
     * The payload String goes to the converter as is; whether it is sent raw or quoted as JSON
     * depends on which converter factory claims String.
     */
    @POST("offer/use.json")
    Call<UseOfferResponse> useOffer(@Body String payload);

    /**
     * encoded = true inserts the caller's value without percent-encoding, so a value such as
     * "a/b.json" becomes two path segments resolved against the base URL, letting this one method
     * reach any path.
     */
    @POST("{fullUrl}")
    Call<GetControlJsonResponse> control(@Path(value = "fullUrl", encoded = true) String url);

    /**
     * GET endpoints like this one take no parameters and send no body.
     */
    @GET("support/getCustomerCarePage.json")
    Call<CustomerCarePageResponse> getCustomerCarePage();

    @POST("support/getWebChatToken.json")
    Call<WebChatTokenResponse> getWebChatToken(@Body String payload);

    @POST("setting/updatePhoto.json")
    Call<UpdatePhotoResponse> updatePhoto(@Body String imageName);

    /**
     * Unlike writePermission above, this permission POST carries a payload.
     */
    @POST("permission/save.json")
    Call<PermissionSaveResponse> savePermission(@Body String payload);

    @POST("setting/updateEmail.json")
    Call<UpdateEmailResponse> updateEmail(@Body String payload);

    /**
     * Sends an empty body, so the request itself does not name which photo to delete.
     */
    @POST("setting/deletePhoto.json")
    Call<DeletePhotoResponse> deletePhoto();

    /**
     * Returns the raw body as a String, which needs a String-capable converter. String is not a
     * BaseResponse, so a CBWrapper callback would fail its cast.
     */
    @GET("permission/aggrement.json")
    Call<String> getAgreement();

    @POST("offer/view.json")
    Call<ViewOfferResponse> viewOffer(@Body String payload);

    @POST("offer/share.json")
    Call<ShareOfferResponse> shareOffer(@Body String payload);

    @GET("setting/getSettingList.json")
    Call<SettingResponse> getSettingSections();

    @GET("myaccount/getTariff.json")
    Call<GetTariffResponse> getTariff();

    /**
     * Shares GetContentResponse with getLoginContent below; the two differ only by the guest/ path
     * prefix.
     */
    @POST("guest/getContent.json")
    Call<GetContentResponse> getNonLoginContent(@Body String payload);

    @POST("getContent.json")
    Call<GetContentResponse> getLoginContent(@Body String payload);

    @POST("offer/dssCoffee.json")
    Call<CoffeeResponse> getCoffeeInfo(@Body String payload);

    @POST("bookmark/delete.json")
    Call<DeleteBookmarkResponse> deleteBookMark(@Body String payload);

    @POST("bookmark/add.json")
    Call<AddBookmarkResponse> addBookMark(@Body String payload);

    @POST("guest/cmsBulk.json")
    Call<CmsBulkResponse> getCms(@Body String payload);

    /**
     * The body is the bare product id String.
     */
    @POST("myaccount/buyPackage.json")
    Call<BuyPackageResponse> buyPackage(@Body String productId);

    /**
     * The method name and path differ: sendMntForm posts to guest/joinSysabex.json.
     */
    @POST("guest/joinSysabex.json")
    Call<SendMntFormResponse> sendMntForm(@Body String payload);

    /**
     * Logout is a GET with no body.
     */
    @GET("guest/logout.json")
    Call<LogOutResponse> logout();

    @GET("myaccount/remainingUsage.json")
    Call<RemainingUsageResponse> getRemainigUsage();

    /**
     * Sign-in goes through a guest/ path with a String payload.
     */
    @POST("guest/signin.json")
    Call<SignInResponse> signin(@Body String payload);

    /**
     * The elite/ endpoints all post String payloads.
     */
    @POST("elite/getLorroLix.json")
    Call<LorroLixResponse> getLorroLix(@Body String payload);

    @POST("elite/getSolPlatinum.json")
    Call<SolPlatinumResponse> getSolPlatinum(@Body String payload);

    @POST("elite/applyToSolPlatinum.json")
    Call<ApplySolPlatinumResponse> applyToSolPlatinum(@Body String payload);

    @POST("elite/getCities.json")
    Call<CityResponse> getCities(@Body String payload);

    @POST("concierge/sendMail.json")
    Call<ConciergeSendMailResponse> sendMail(@Body String payload);

    @GET("concierge/features.json")
    Call<ConciergeFeaturesResponse> conciergeGetFeatures();

    /**
     * A POST without a body, so Retrofit sends an empty one.
     */
    @POST("concierge/callMe.json")
    Call<ConciergeCallMeResponse> conciergeCallme();

    @GET("roaming/homepage.json")
    Call<RoamingHomeResponse> getRoamingHome();

    @GET("roaming/countries.json")
    Call<RoamingCountriesResponse> getRoamingCountries();

    @POST("roaming/packages.json")
    Call<RoamingPackagesResponse> getRoamingPackages(@Body String payload);

    @POST("assistant/search.json")
    Call<AssistantSearchResponse> getAssistantSearch(@Body String payload);

    /**
     * A typed DTO body: the converter serializes the object itself, unlike the String payloads
     * above.
     */
    @POST("package/addonPackageSales.json")
    Call<PackageCreateOrderResponse> createOrderPackage(@Body AddonPackageRequestDto packageRequestDto);

    /**
     * Steps-counter endpoints each post their own request DTO under the stepsCounter/ prefix.
     */
    @POST("stepsCounter/userStepsUpdate.json")
    Call<SCStepsUserResponse> updateUserSteps(@Body StepsUserRequest payload);

    @POST("stepsCounter/buttonAction.json")
    Call<SCStepsUserInfoResponse> getButtonActions(@Body StepsUserInfoRequest payload);

    @POST("stepsCounter/buttonStatus.json")
    Call<SCButtonStatusResponse> getButtonStatus(@Body ButtonStatusRequest request);

    @POST("stepsCounter/offerActivate.json")
    Call<SCOfferActivateResponse> stepCounterOfferActivate(@Body OfferActivateRequest request);

    @POST("stepsCounter/userAgreementApprove.json")
    Call<SCAgreementApprovalResponse> approveAgreement(@Body AgreementApprovalRequestDto request);

    /**
     * offerId is added as ?offerId=value with URL encoding, and a null offerId drops the parameter
     * entirely.
     */
    @GET("contract/getContracts.json")
    Call<ContractListResponse> getBuyPackageContractsList(@Query("offerId") String offerId);

    /**
     * Bills come from a parameterless GET.
     */
    @GET("myaccount/getBills.json")
    Call<BillResponse> getBills();

    /**
     * Posts a String payload to a nested path under guest/.
     */
    @POST("guest/search/searchArticle.json")
    Call<SearchResponse> searchArticle(@Body String payload);

    /**
     * Takes a typed DeeplinkRequestDto rather than a String payload.
     */
    @POST("guest/deepLink/getDeepLink.json")
    Call<DeeplinkResponse> getDeeplink(@Body DeeplinkRequestDto request);
}
