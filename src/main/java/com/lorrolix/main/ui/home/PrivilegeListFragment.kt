package com.lorrolix.main.ui.home

import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentPrivilegeListBinding
import com.lorrolix.main.android.databinding.PrivilegeListCardsLayoutItemBinding
import com.lorrolix.main.android.databinding.PrivilegeListCategoryLayoutItemBinding
import com.lorrolix.main.android.databinding.PrivilegeListItemLayoutBinding
import com.lorrolix.main.extensions.bind
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.gone
import com.lorrolix.main.extensions.setUp
import com.lorrolix.main.extensions.show
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.extensions.toPopUpDialog
import com.lorrolix.main.getStringProperty
import com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.privilege.HomePageItemDTO
import com.lorrolix.main.mock.models.privilege.Privilege
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.DeeplinkTypes
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.scheme
import com.lorrolix.main.viewmodel.PrivilegeListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The privileges of one category (or the user's favourites): category chips on top, the list below
 * as rows or as cards (the choice is kept in AppSettings), a bookmark on each row to add or remove
 * the favourite, and an empty state for a favourites category without favourites.
 */
@AndroidEntryPoint
class PrivilegeListFragment :
    Hilt_PrivilegeListFragment<FragmentPrivilegeListBinding>(R.layout.fragment_privilege_list) {

    override var screenName: String? = DeeplinkTypes.PRIVILEGE_LIST.path.removePrefix(scheme)

    /** Set by PrivilegeListFragment_MembersInjector. */
    lateinit var serviceFactory: PrivilegeListViewModel.Factory

    private val args: PrivilegeListFragmentArgs by navArgs()

    private val viewModel: PrivilegeListViewModel by viewModels {
        PrivilegeListViewModel.provideFactory(serviceFactory, args.category)
    }

    private val privileges = mutableListOf<Privilege>()
    private var categories: List<HomePageItemDTO> = emptyList()

    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.IDLE
        binding?.setEmptyButtonDeeplink(
            DeeplinkTypes.PRIVILEGE_LIST.path + "?categoryId=" + getStringProperty("all.category.id").orEmpty()
        )
        binding?.imageViewSwitchList?.click { onSwitchListClicked() }
        showSwitchIcon()
        observeLists()
        // A favourite changed on a detail screen is reloaded when this list shows again.
        mainActivityViewModel.isChangeFavourite.observe(viewLifecycleOwner) { changed ->
            if (changed == true) {
                mainActivityViewModel.isChangeFavourite.value = false
                viewModel.getAllFavList()
            }
        }
        if (viewModel.isInit) {
            viewModel.managePrivilegesAndFavorites()
        }
        viewModel.isInit = true
    }

    private fun observeLists() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.combinedFavAndPrivilegeFlow.collect { (favourites, list) ->
                        when {
                            list is ResponseState.Error -> {
                                hideLoading()
                                showPopup(list.toPopUpDialog())
                            }
                            favourites is ResponseState.Error -> {
                                hideLoading()
                                showPopup(favourites.toPopUpDialog())
                            }
                            list is ResponseState.Loading || favourites is ResponseState.Loading -> showLoading()
                            else -> hideLoading()
                        }
                        if (list is ResponseState.Success) {
                            list.content.data?.categories?.let { showCategories(it) }
                        }
                    }
                }
                launch {
                    viewModel.fillListEvent.collect { (list, _) -> showPrivileges(list) }
                }
            }
        }
    }

    private fun showCategories(list: List<HomePageItemDTO>) {
        categories = list
        binding?.recyclerViewPrivilegeListCategory?.setUp(
            categories,
            R.layout.privilege_list_category_layout_item,
            { item, _ ->
                DataBindingUtil.bind<PrivilegeListCategoryLayoutItemBinding>(this)?.run {
                    textViewPrivilegeListCategoryItem.text = item.title
                    imageViewPrivilegeListCategoryItemTop.bind(item.imageUrl)
                    val selected = item.id == viewModel.currentCategoryId
                    textViewPrivilegeListCategoryItem.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                    categoryItemRoot.isSelected = selected
                }
            },
            { item -> onCategoryClicked(item) },
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )
    }

    private fun onCategoryClicked(item: HomePageItemDTO) {
        if (item.id == viewModel.currentCategoryId) return
        analyticsSender.trackPrivilegeCategoryClickEvent(screenName, item.title)
        viewModel.currentCategoryId = item.id
        viewModel.managePrivilegesAndFavorites()
        showCategories(categories)
    }

    private fun showPrivileges(list: List<Privilege>) {
        privileges.clear()
        privileges.addAll(list.filter { it.hideFromList != true })
        val favouritesCategory =
            getStringProperty("favourite.category.id") == viewModel.currentCategoryId
        binding?.run {
            if (favouritesCategory && privileges.isEmpty()) {
                textViewFavEmpty.show()
                btnEmpty.show()
                cardViewPrivilegeList.gone()
            } else {
                textViewFavEmpty.gone()
                btnEmpty.gone()
                cardViewPrivilegeList.show()
            }
        }
        if (appSettings.isContentTypeCard) showCards() else showRows()
    }

    private fun showRows() {
        binding?.recyclerViewPrivilegeList?.setUp(
            privileges,
            R.layout.privilege_list_item_layout,
            { item, _ ->
                DataBindingUtil.bind<PrivilegeListItemLayoutBinding>(this)?.let { row ->
                    row.textViewPrivilegeStandartList.text = item.title
                    row.imageViewPrivilegeStandartList.bind(item.listImage1, 16)
                    row.textViewUserBlackStandartList.visibility =
                        if (item.isBlack == true) View.VISIBLE else View.GONE
                    row.imageViewFav.setImageResource(
                        if (item.isFavourite == true) R.drawable.ic_bookmark_full else R.drawable.ic_bookmark
                    )
                    row.imageViewFav.click { onFavouriteClicked(item, row) }
                }
            },
            { item -> openDetail(item) },
            LinearLayoutManager(context)
        )
    }

    private fun showCards() {
        binding?.recyclerViewPrivilegeList?.setUp(
            privileges,
            R.layout.privilege_list_cards_layout_item,
            { item, _ ->
                DataBindingUtil.bind<PrivilegeListCardsLayoutItemBinding>(this)?.run {
                    textViewPrivilegeListCard.text = item.title
                    imageViewPrivilegeListCard.bind(item.listImage2 ?: item.listImage1, 16)
                    textViewUserBlackCardList.visibility =
                        if (item.isBlack == true) View.VISIBLE else View.GONE
                }
            },
            { item -> openDetail(item) },
            GridLayoutManager(context, 2)
        )
    }

    private fun openDetail(item: Privilege) {
        Router.push(this, Deeplink.PrivilegeDetail(item.urlPostfix, args.categoryName, screenName))
    }

    /** Adds or removes the favourite and shows the new state on the row at once. */
    private fun onFavouriteClicked(item: Privilege, row: PrivilegeListItemLayoutBinding) {
        val index = privileges.indexOf(item)
        val nowFavourite = item.isFavourite != true
        if (nowFavourite) {
            viewModel.addToFavourites(PrivilegeFavouriteRequestDto(item.urlPostfix, item.uniqueID))
        } else {
            viewModel.deleteFromFavourites(item.urlPostfix)
        }
        if (index >= 0) privileges[index] = item.copy(isFavourite = nowFavourite)
        row.imageViewFav.setImageResource(if (nowFavourite) R.drawable.ic_bookmark_full else R.drawable.ic_bookmark)
        row.imageViewFav.click { onFavouriteClicked(privileges.getOrElse(index) { item }, row) }
    }

    private fun onSwitchListClicked() {
        appSettings.isContentTypeCard = !appSettings.isContentTypeCard
        showSwitchIcon()
        if (appSettings.isContentTypeCard) showCards() else showRows()
    }

    private fun showSwitchIcon() {
        binding?.imageViewSwitchList?.setImageResource(
            if (appSettings.isContentTypeCard) R.drawable.ic_privilige_list_standart_switch_button_bg
            else R.drawable.ic_privilige_list_cards_switch_button_bg
        )
    }
}
