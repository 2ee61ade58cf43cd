/*
 * Exposes a profile screen's balance, invoice, remaining TL and profile data as StateFlows built
 * from the state streams of four injected use cases. Each public flow maps a use case state into
 * its data, loading flag or error flag, given a starting value in viewModelScope. The init block
 * starts the balance, invoice and profile list requests, while remaining TL loads only through
 * fetchRemainingTL. The bill text picks the invoice total or the remaining TL from the profile's
 * prepaid flag.
 */
package com.lorrolix.main.viewmodel

import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.extensions.format
import com.lorrolix.main.extensions.stateIn
import com.lorrolix.main.getDataFlow
import com.lorrolix.main.getErrorFlow
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.BalanceUnitDTO
import com.lorrolix.main.mock.models.getLoading
import com.lorrolix.main.usecase.GetBalanceUseCase
import com.lorrolix.main.usecase.InvoiceUseCase
import com.lorrolix.main.usecase.ProfileListUseCase
import com.lorrolix.main.usecase.RemainingTLUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileViewModel : ViewModel(), KoinComponent {

    val isSysabexUser = MutableLiveData<Boolean>()

    private val getBalanceUseCase: GetBalanceUseCase by inject()
    private val profileUseCase: ProfileListUseCase by inject()
    private val remainingTLUseCase: RemainingTLUseCase by inject()
    private val invoiceUseCase: InvoiceUseCase by inject()

    private val profileListState = profileUseCase.getProfileListState
    private val balanceState = getBalanceUseCase.getBalanceState
    private val remainingTLState = remainingTLUseCase.getRemainingTLState
    private val invoiceListState = invoiceUseCase.getInvoiceListState

    /**
     * True while any of balance, profile list or invoice state is loading, and true before combine
     * has a value from all three. Remaining TL state is not part of it, so its loading never shows
     * here.
     */
    val isLoading =
        combine(balanceState, profileListState, invoiceListState) { balance, profile, invoice ->
            balance.getLoading() || profile.getLoading() || invoice.getLoading()
        }.stateIn(viewModelScope, true)

    val fullName = profileUseCase.fullName.stateIn(viewModelScope, "")
    val singleList = profileUseCase.singleList.stateIn(viewModelScope, listOf())
    val contactUs = profileUseCase.contactUs.stateIn(viewModelScope, listOf())
    val platinumSpecial = profileUseCase.platinumSpecial.stateIn(viewModelScope, listOf())
    val standardList = profileUseCase.standardList.stateIn(viewModelScope, listOf())
    val isPrepaid = profileUseCase.isPrepaid.stateIn(viewModelScope, null)
    /**
     * Joins the balance categories in a fixed order: data, voice, sms, app, other, lifeCell. A
     * null payload or null category adds nothing, so no data gives an empty list.
     */
    val balanceList = balanceState.getDataFlow().map {
        mutableListOf<BalanceUnitDTO>().also { list ->
            list.addAll(it?.dataList.orEmpty())
            list.addAll(it?.voiceList.orEmpty())
            list.addAll(it?.smsList.orEmpty())
            list.addAll(it?.appList.orEmpty())
            list.addAll(it?.otherList.orEmpty())
            list.addAll(it?.lifeCellList.orEmpty())
        }.toList()
    }.stateIn(viewModelScope, listOf())
    val profileList = profileListState.getDataFlow()
        .stateIn(viewModelScope, null)

    /**
     * Like the two error flags below, this is true while the state carries any non-null error.
     */
    val balanceError = balanceState.getErrorFlow()
        .map { it != null }
        .stateIn(viewModelScope, false)

    val remainingTLError = remainingTLState.getErrorFlow()
        .map { it != null }
        .stateIn(viewModelScope, false)

    val invoceServiceFail = invoiceListState.getErrorFlow()
        .map { it != null }
        .stateIn(viewModelScope, false)

    /**
     * Has no starting value of its own and is only read through billAmountText. A null amount
     * becomes an empty string.
     */
    val remainingTL = remainingTLState.getDataFlow().map { it?.tlAmount?.format().orEmpty() }

    // Prefers the invoice without an id, otherwise falls back to the first invoice.
    val currentBill =
        invoiceListState.getDataFlow().map {
            (it?.invoiceList?.firstOrNull { it.invoiceId == null }
                ?: it?.invoiceList?.firstOrNull())?.totalAmount?.format().orEmpty()
        }

    // Postpaid lines show the current bill, all others the remaining TL amount.
    val billAmountText = profileList
        .transformLatest {
            // transformLatest drops the previous inner flow on each new profile list. Only an
            // explicit false shows the bill, so a null profile or null flag falls through to
            // remaining TL.
            if (it?.isPrepaid == false) emitAll(currentBill) else emitAll(remainingTL)
        }
        .map {
            // For an amount of "12.50", "12.50" is drawn at 24dp, followed by the currency text at
            // 18dp.
            buildSpannedString {
                inSpans(
                    AbsoluteSizeSpan(24, true)
                ) {
                    append(it)
                }
                inSpans(
                    AbsoluteSizeSpan(18, true)
                ) {
                    append(getValue("bill.amount.currency"))
                }
            }
        }.stateIn(viewModelScope, SpannedString(""))

    init {
        getBalance()
        getInvoiceList()
        fetchProfileList()
    }

    /**
     * Each call starts a new collection in viewModelScope. Repeated calls run side by side and are
     * cancelled with the scope.
     */
    private fun getBalance() {
        getBalanceUseCase.getBalance().launchIn(viewModelScope)
    }

    fun fetchProfileList() {
        profileUseCase.getProfileList().launchIn(viewModelScope)
    }

    fun getInvoiceList() {
        invoiceUseCase.getInvoiceList().launchIn(viewModelScope)
    }

    fun fetchRemainingTL() {
        remainingTLUseCase.getRemainingTL().launchIn(viewModelScope)
    }
}
