/*
 * Fetches the profile list through Api and exposes it as raw response states plus derived views: a
 * full name, four item lists picked by section type, and a prepaid flag. Every derived flow reads
 * the one shared state flow, so calling getProfileList is what feeds all of them.
 */
package com.lorrolix.main.usecase

import com.lorrolix.main.CommonFlow
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.asCommonFlow
import com.lorrolix.main.asCommonSharedFlow
import com.lorrolix.main.emitTo
import com.lorrolix.main.getDataFlow
import com.lorrolix.main.ktor.Api
import com.lorrolix.main.ktor.apiFlow
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ProfileItemDto
import com.lorrolix.main.mock.models.ProfileListResponseDTO
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class ProfileListUseCase(
    private val api: Api
) {

    /**
     * Created with default settings, so there is no replay: a collector that subscribes after a
     * state is emitted never receives that state.
     */
    private val _getProfileListState =
        MutableSharedFlow<ResponseState<BaseDTO<ProfileListResponseDTO>>>()
    val getProfileListState: CommonSharedFlow<ResponseState<BaseDTO<ProfileListResponseDTO>>> =
        _getProfileListState.asCommonSharedFlow()

    /**
     * Missing parts become empty strings, so null data yields a single space, and name "Ann" with
     * a null surname yields "Ann ".
     */
    val fullName: CommonFlow<String> = getProfileListState.getDataFlow()
        .map { data ->
            "${data?.name.orEmpty()} ${data?.surname.orEmpty()}"
        }
        .asCommonFlow()


    val singleList: CommonFlow<List<ProfileItemDto>?> =
        getProfileListState.getDataFlow()
            .map {
                // Only the first section whose type matches exactly is used, and later duplicates
                // are ignored; with no match or null data the flow emits null.
                val profileType =
                    ((it)?.profileList)?.firstOrNull { it.type == "SingleList" }
                profileType?.detailProfileList
            }
            .asCommonFlow()
    val contactUs: CommonFlow<List<ProfileItemDto>?> =
        getProfileListState.getDataFlow()
            .map {
                val profileType =
                    ((it)?.profileList)?.firstOrNull { it.type == "ContactUs" }
                profileType?.detailProfileList
            }
            .asCommonFlow()

    val platinumSpecial: CommonFlow<List<ProfileItemDto>?> =
        getProfileListState.getDataFlow()
            .map {
                val profileType =
                    ((it)?.profileList)?.firstOrNull { it.type == "PlatinumSpecial" }
                profileType?.detailProfileList
            }
            .asCommonFlow()

    val standardList: CommonFlow<List<ProfileItemDto>?> =
        getProfileListState.getDataFlow()
            .map {
                val profileType =
                    ((it)?.profileList)?.firstOrNull { it.type == "StandartList" }
                profileType?.detailProfileList
            }
            .asCommonFlow()

    /**
     * Passes the flag through unchanged, emitting null when the data itself is null.
     */
    val isPrepaid: CommonFlow<Boolean?> = getProfileListState.getDataFlow()
        .map {
            val prepaid = it?.isPrepaid
            prepaid
        }
        .asCommonFlow()


    // Emits Loading, then the API result, into the shared profile list state.
    fun getProfileList(): CommonFlow<ResponseState<BaseDTO<ProfileListResponseDTO>>> {
        return apiFlow {
            api.getProfileList()
        }.emitTo(_getProfileListState)
    }

}
