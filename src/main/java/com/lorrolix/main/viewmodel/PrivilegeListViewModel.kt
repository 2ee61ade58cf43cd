package com.lorrolix.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lorrolix.main.CommonSharedFlow
import com.lorrolix.main.ContentManager
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.PrivilegeFavouriteListDto
import com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.privilege.GetPrivilegeListDTO
import com.lorrolix.main.mock.models.privilege.Privilege
import com.lorrolix.main.usecase.PrivilegeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.Locale

class PrivilegeListViewModel @AssistedInject constructor(
    private val privilegeListUseCase: PrivilegeUseCase,
    @Assisted var currentCategoryId: String?,
) : ViewModel() {
    var isInit: Boolean = false
    val privilegeListState: CommonSharedFlow<ResponseState<BaseDTO<GetPrivilegeListDTO>>> =
        privilegeListUseCase.getPrivilegeListState

    var filteredFavourite: List<Privilege> = ArrayList()
    private var filteredPrivileges: List<Privilege> = ArrayList()

    private val favList: CommonSharedFlow<ResponseState<BaseDTO<PrivilegeFavouriteListDto>>> =
        privilegeListUseCase.privilegeDetailFavouriteListState

    /**
     * Computed once at construction from the currentCategoryId passed in; later changes to
     * currentCategoryId do not update it, while processFetchedData compares again on every
     * emission.
     */
    val isCategoryFavourite: Boolean =
        ContentManager.getProperty("favourite.category.id") == currentCategoryId

    /**
     * Emits only when both sources are in a success state; any other pairing is still passed on as
     * the pair but leaves the cached lists and the fill event untouched.
     */
    val combinedFavAndPrivilegeFlow = combine(favList, privilegeListState) { favList, privilegeList ->

        // If both the favList and privilegeList have a success state
        if (favList is ResponseState.Success && privilegeList is ResponseState.Success) {
            // Call the processFetchedData function to process the fetched data
            processFetchedData(favList, privilegeList)
        }

        Pair(favList, privilegeList)
    }

    private val _fillListEvent = Channel<Pair<List<Privilege>, String>>()
    val fillListEvent = _fillListEvent.receiveAsFlow()

    private fun processFetchedData(
        favList: ResponseState.Success<BaseDTO<PrivilegeFavouriteListDto>>?,
        privilegeList: ResponseState.Success<BaseDTO<GetPrivilegeListDTO>>?,
    ) {
        // Map the privilege list to an empty list if it's null
        val privileges = privilegeList?.content?.data?.privileges ?: emptyList()

        // Extract unique IDs of favourite privileges
        val favoriteIds =
            favList?.content?.data?.privilegeFavouriteDataList?.map { it.favouriteUniqueId } ?: emptyList()

        // Copy privileges and mark them as favourites if they're in the list of favourite IDs
        val privilegesWithFavStatus = privileges.map { it.copy(isFavourite = favoriteIds.contains(it.uniqueID)) }

        // Keeps every privilege of the loaded category, each carrying its favourite flag, for
        // categories other than the favourites one.
        filteredPrivileges = privilegesWithFavStatus.toMutableList()

        // Filter and sort favourite privileges by title
        filteredFavourite = privilegesWithFavStatus.filter { it.isFavourite == true }
            .sortedBy { it.title?.lowercase(Locale.ROOT) }.toMutableList()

        // Determine which list to display based on whether the category is favourite
        val filteredData =
            if (ContentManager.getProperty("favourite.category.id") == currentCategoryId) {
                filteredFavourite
            } else {
                filteredPrivileges
            }

        // If both lists have success state, emit the filtered data with the current category ID
        if (favList != null && privilegeList != null) {
            // trySend on this rendezvous channel drops the event if nothing is collecting
            // fillListEvent at that moment, so a collector must be active before both requests
            // succeed.
            _fillListEvent.trySend(Pair(filteredData, currentCategoryId.toString()))
        }
    }

    fun addToFavourites(privilegeFavouriteRequestDto: PrivilegeFavouriteRequestDto) {
        privilegeListUseCase.getPrivilegeAddFavourite(privilegeFavouriteRequestDto)
            .launchIn(viewModelScope)
    }


    /**
     * A null id is ignored and no request is made.
     */
    fun deleteFromFavourites(id: String?) {
        // If the id is not null, launch the flow to remove the item from favourites
        id?.let {
            privilegeListUseCase.getPrivilegeUnFavourite(
                id
            ).launchIn(
                viewModelScope
            )
        }
    }

    fun getAllFavList() {
        privilegeListUseCase.getPrivilegeFavouriteList().launchIn(viewModelScope)
    }

    fun getPrivilegeList(categoryId: String? = null) {
        privilegeListUseCase.getPrivilegeList(categoryId).launchIn(viewModelScope)
    }

    fun managePrivilegesAndFavorites() {
            if (isCategoryFavourite) {
                // The favourites category has no list of its own, so it loads the category from
                // the "all.category.id" property and keeps only the entries marked as favourite.
                getPrivilegeList(ContentManager.getProperty("all.category.id"))
                getAllFavList()
            } else {
                getPrivilegeList(currentCategoryId)
                getAllFavList()
            }
    }

    /**
     * Both requests start as soon as the view model is created, so their results arrive through
     * the shared states without the screen asking.
     */
    init {
        managePrivilegesAndFavorites()
    }


    /**
     * Factory for creating [PrivilegeListViewModel] instances.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            currentCategoryId: String?,
        ): PrivilegeListViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            currentCategoryId: String?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory always returns a PrivilegeListViewModel
            // whatever modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    currentCategoryId,
                ) as T
            }
        }
    }
}
