/*
 * Backs the privilege detail screen by re-exposing the use cases' state flows and turning screen
 * actions into use-case flows launched in viewModelScope. Construction loads the privilege when an
 * id is given. The loaded privilege is then merged with tags from the screen and with a local
 * favourite override. Favourite taps read isFavourite, send add or remove, then flip the override.
 * Requests return nothing directly; their results arrive through the state flows below.
 */
package com.lorrolix.main.ui.privilegeDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.extensions.stateIn
import com.lorrolix.main.getDataFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.DispatchSmsResponse
import com.lorrolix.main.mock.models.PackageSalesResponseDto
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
import com.lorrolix.main.mock.models.PrivilegeOfferCodeResponse
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.privilege.Privilege
import com.lorrolix.main.mock.models.privilege.PrivilegeOfferLimitDTO
import com.lorrolix.main.usecase.DispatchUseCase
import com.lorrolix.main.usecase.PackageSalesUseCase
import com.lorrolix.main.usecase.PrivilegeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class PrivilegeDetailViewModel(
    private val privilegeListUseCase: PrivilegeUseCase,
    private val packageSalesUseCase: PackageSalesUseCase,
    private val dispatchSmsUseCase: DispatchUseCase,
    privilegeId: String?
) : ViewModel() {

    /**
     * These flows belong to the use cases, so the results of the launch calls in this class show
     * up here rather than as return values.
     */
    val privilegeDetailState = privilegeListUseCase.privilegeDetailState
    val packageSalesState = packageSalesUseCase.getPackageSalesState
    val dispatchSmsState = dispatchSmsUseCase.getDispatchSmsState
    val promoCodeState = privilegeListUseCase.offerCodeState

    /**
     * Holds the tags supplied through updateTagList; privilege puts them in front of the
     * privilege's own tags.
     */
    private val tagList = MutableStateFlow<List<String>>(emptyList())



    var categoryTitle: String? = null
        get() = field
        set(value) {
            field = value
        }

    var isQrButton: Boolean? = null
        get() = field
        set(value) {
            field = value
        }


    /**
     * Null means there is no local value yet. Once a successful load seeds it, it takes precedence
     * over any later load.
     */
    private val _isFavourite = MutableStateFlow<Boolean?>(null)

    // Until the user toggles it locally, the favourite flag is taken from the loaded privilege.
    val isFavourite: StateFlow<Boolean?> = combine(privilegeDetailState, _isFavourite) { privilege, savedFav ->
        if (savedFav != null) savedFav else {
            if (privilege is ResponseState.Success){
                // The unchecked cast assumes the success content is BaseDTO<Privilege>. A missing
                // data or flag counts as not favourite. For example, isFavourite = true is stored
                // as true, and later taps flip that stored value.
                val newValue = (privilege.content as BaseDTO<Privilege>).data?.isFavourite ?: false
                // Updating the flow inside combine emits again, which reruns this lambda on the
                // savedFav branch with the same value.
                _isFavourite.update { newValue }
                _isFavourite.value
            }else{
                // Any non-success state, including loading, reads as false without seeding the
                // local flag, so a later successful load still supplies the server's value.
                false
            }
        }
    }.stateIn(viewModelScope, false)

    /**
     * For example, screen tags ["New"] and privilege tags ["Hot"] give ["New", "Hot"]. A null
     * privilege stays null whatever the tags are.
     */
    val privilege = privilegeDetailState.getDataFlow().combine(tagList){ privilege, tags ->
        privilege?.copy(privilegeTagList = tags + (privilege.privilegeTagList ?: emptyList()))
    }.stateIn(viewModelScope, null)
    val privilegeOfferLimitState = privilegeListUseCase.privilegeOfferLimitState;

    private val _customerLimitPopupState = MutableStateFlow<PopUp?>(null)
    val customerLimitPopupState: StateFlow<PopUp?> = _customerLimitPopupState.asStateFlow()

    init {
        // With no id nothing is loaded, so the detail-based flows keep their use-case or initial
        // values.
        privilegeId?.let { getPrivilegeDetail(it) }
    }


    private fun addToFavourites(dto: PrivilegeFavouriteRequestDto) {
        privilegeListUseCase.getPrivilegeAddFavourite(dto).launchIn(viewModelScope)
    }

    private fun deleteFromFavourites(privilegeId: String?) {
        // A null id skips the request.
        privilegeId?.let { privilegeListUseCase.getPrivilegeUnFavourite(it).launchIn(viewModelScope) }
    }

    private fun getPrivilegeDetail(privilegeId: String){
        privilegeListUseCase.getPrivilegeDetail(privilegeId).launchIn(viewModelScope)
    }

    fun getDispatchSms(urlPostfix: String){
        dispatchSmsUseCase.getDispatchSms(urlPostfix).launchIn(viewModelScope)
    }

    fun getPackageSales(packageId: String?){
        // A null package id returns without a request.
        packageId ?: return
        packageSalesUseCase.getPackageSales(offerId = packageId).launchIn(viewModelScope)
    }

    fun getPrivilegeOfferLimit(offerId: String?, discountId: String?) {
        // offerId wins when both ids are present. discountId is sent under the same offerId
        // parameter. When both are null or blank, nothing is requested.
        if (!offerId.isNullOrBlank()){
            privilegeListUseCase.getPrivilegeOfferLimit(offerId = offerId).launchIn(viewModelScope)
        }else if (!discountId.isNullOrBlank()){
            privilegeListUseCase.getPrivilegeOfferLimit(offerId = discountId).launchIn(viewModelScope)
        }
    }

    fun getPromoCode(campaignId: String, urlPostfix: String) {
        privilegeListUseCase.getOfferCode(campaignId = campaignId, urlPostfix = urlPostfix).launchIn(viewModelScope)
    }

    fun onFavouriteClick(privilegeId: String?, categoryId: String?){
        // The current flag chooses the call. The add request carries privilegeId as the URL
        // postfix and categoryId as the unique id.
        if (isFavourite.value == true){
            deleteFromFavourites(privilegeId)
        }else{
            addToFavourites(PrivilegeFavouriteRequestDto(favouriteUrlPostfix = privilegeId, favouriteUniqueId = categoryId))
        }

        // Flips only the local override; when it is still null the flag stays null, so it relies
        // on isFavourite having already seeded it from the loaded privilege.
        _isFavourite.update { it?.not() }
    }

    /**
     * A new popup replaces any previous one.
     */
    fun setCustomerLimitPopup(popup: PopUp) {
        _customerLimitPopupState.value = popup
    }

    fun updateTagList(newTags: List<String>?) {
        // Null clears the screen tags.
        tagList.value = newTags ?: emptyList()
    }



    /**
     * Supplies the runtime privilegeId to construction; provideFactory wraps it for
     * ViewModelProvider.
     */
    interface Factory {
        fun create(privilegeId: String?): PrivilegeDetailViewModel
    }

    companion object {
        fun provideFactory(assistedFactory: Factory, privilegeId: String?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, so a PrivilegeDetailViewModel is returned whatever
                // modelClass asks for.
                return assistedFactory.create(privilegeId) as T
            }
        }
    }
}
