/*
 * Renders a vertical home feed in which each HomePageSectionDTO becomes one row: a banner
 * carousel, a category strip, a three-slot advantages block, an auto-advancing story card or a
 * single button, chosen by its designType string. notifyList filters the incoming sections into
 * sectionListFiltered. getItemViewType maps each section's designType to a view type,
 * onCreateViewHolder inflates the matching binding, and each holder's bind reads its section back
 * out of sectionListFiltered by position. Taps are passed to the constructor callbacks, or for
 * banners routed through Router by deeplink. Story holders own a StoryProgressView whose timer
 * pauses and resumes as rows enter and leave the window and as the lifecycle owner resumes, pauses
 * and is destroyed.
 */
package com.lorrolix.main.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.ItemHomeAdvantegesBinding
import com.lorrolix.main.android.databinding.ItemHomeBannerBinding
import com.lorrolix.main.android.databinding.ItemHomeButtonBinding
import com.lorrolix.main.android.databinding.ItemHomeCategoriesBinding
import com.lorrolix.main.android.databinding.ItemHomeStoryBinding
import com.lorrolix.main.android.databinding.ItemHomeTopViewLayoutBinding
import com.lorrolix.main.android.databinding.PrivilegeListCategoryLayoutItemBinding
import com.lorrolix.main.customviews.StoryProgressView
import com.lorrolix.main.extensions.bind
import com.lorrolix.main.extensions.bindCircleImageUrl
import com.lorrolix.main.extensions.maxCharacter
import com.lorrolix.main.extensions.setUp
import com.lorrolix.main.mock.models.privilege.HomePageItemDTO
import com.lorrolix.main.mock.models.privilege.HomePageSectionDTO
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute

/**
 * The five function parameters receive the taps. homePageBannerOnClick gets title, designType and
 * a 1-based position from banner items and from the story redirect. privilegeOnClick gets
 * designType and the current story item. homePageHighlightOnClick gets description, designType and
 * item from advantage images. privilegeCategoryOnClick gets a category item.
 * homepagePrivilegeListOnClick gets a button's deeplink and item.
 */
class HomeRecyclerViewAdapter(
    lifecycleOwner: LifecycleOwner,
    private val homePageBannerOnClick: (String, String, String) -> Unit,
    private val privilegeOnClick: (String, HomePageItemDTO?) -> Unit,
    private val homePageHighlightOnClick: (String, String, HomePageItemDTO?) -> Unit,
    private val privilegeCategoryOnClick: (HomePageItemDTO?) -> Unit,
    private val homepagePrivilegeListOnClick: (String, HomePageItemDTO?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    companion object {
        private const val ITEM_TYPE_BANNER = 0
        private const val ITEM_TYPE_CATEGORIES = 1
        private const val ITEM_TYPE_ADVANTAGES = 2
        private const val ITEM_TYPE_STORY = 3
        private const val ITEM_TYPE_BUTTON = 4
    }

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; while it is null,
     * the lifecycle callbacks below do nothing.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Backing list for every position lookup in getItemCount, getItemViewType and the holders'
     * bind methods; notifyList clears and refills it before calling notifyDataSetChanged.
     */
    val sectionListFiltered = mutableListOf<HomePageSectionDTO>()

    init {
        // Lifecycle events reach only story holders whose views are children of the RecyclerView
        // at that moment; holders that are detached or waiting in the recycled pool are not
        // visited.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // no-op
            }

            override fun onResume(owner: LifecycleOwner) {
                recyclerView?.children?.forEach {
                    val viewHolder = recyclerView?.findContainingViewHolder(it)
                    if (viewHolder is ViewHolderStory) {
                        viewHolder.onResume()
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                recyclerView?.children?.forEach {
                    val viewHolder = recyclerView?.findContainingViewHolder(it)
                    if (viewHolder is ViewHolderStory) {
                        viewHolder.onPause()
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView?.children?.forEach {
                    val viewHolder = recyclerView?.findContainingViewHolder(it)
                    if (viewHolder is ViewHolderStory) {
                        viewHolder.onDestroy()
                    }
                }
            }

            override fun onStart(owner: LifecycleOwner) {
                // no-op
            }

            override fun onStop(owner: LifecycleOwner) {
                // no-op
            }
        })
    }

    /**
     * onBindViewHolder dispatches through this interface, and each of the five holders implements
     * it by reading its section from sectionListFiltered at the given position.
     */
    interface HomeViewHolder {
        fun bind(position: Int)
    }

    /**
     * A null itemList counts as size -1, so it fails every threshold and its section is dropped.
     * For example, an Advantage section with two items or with a null list is removed. Banner and
     * Category sections pass whatever their lists hold, and sections with any other designType are
     * kept and later make getItemViewType throw.
     */
    fun notifyList(sectionList: List<HomePageSectionDTO>) {
        sectionListFiltered.clear()
        // Advantage sections need three items, button and story sections at least one
        sectionListFiltered.addAll(
            sectionList.filterNot {
                it.designType == "Advantage" && (it.itemList?.size ?: -1) < 3
            }.filterNot {
                it.designType == "Button" && (it.itemList?.size ?: -1) < 1
            }.filterNot {
                it.designType == "Story" && (it.itemList?.size ?: -1) < 1
            }
        )

        // Rebinds every visible row, so each holder re-runs bind against the new list.
        notifyDataSetChanged()
    }

    /**
     * Any designType outside the five handled strings, including null, makes error() throw
     * IllegalStateException while the RecyclerView lays out rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sectionListFiltered[position].designType) {
            "Banner" -> ITEM_TYPE_BANNER
            "Category" -> ITEM_TYPE_CATEGORIES
            "Advantage" -> ITEM_TYPE_ADVANTAGES
            "Story" -> ITEM_TYPE_STORY
            "Button" -> ITEM_TYPE_BUTTON
            else -> error("${sectionListFiltered[position].designType} cannot be handled")
        }
    }

    override fun getItemCount(): Int = sectionListFiltered.size

    /**
     * Holders that do not implement HomeViewHolder would be skipped, but every holder created in
     * onCreateViewHolder does implement it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HomeViewHolder)?.bind(position)
    }

    /**
     * The else branch only receives ITEM_TYPE_BUTTON, because getItemViewType returns no other
     * value outside the four branches above.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_BANNER -> ViewHolderBanner(
                ItemHomeBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_TYPE_CATEGORIES -> ViewHolderCategories(
                ItemHomeCategoriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_TYPE_ADVANTAGES -> ViewHolderAdvantages(
                ItemHomeAdvantegesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_TYPE_STORY -> ViewHolderStory(
                ItemHomeStoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> ViewHolderButton(
                ItemHomeButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Story timers run only while their row is in the window. Attaching resumes the timer and
     * restarts it at currentStory, and detaching pauses it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolderStory) {
            holder.onResume()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolderStory) {
            holder.onPause()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    inner class ViewHolderBanner(
        private val binding: ItemHomeBannerBinding
    ) : RecyclerView.ViewHolder(binding.root), HomeViewHolder {

        override fun bind(position: Int) {
            val sectionItem = sectionListFiltered[position]

            // The carousel is set up anew on every bind of this holder, with an empty list when
            // the section has no items.
            binding.recyclerViewHomeSpecialPrivileges.setUp(
                sectionItem.itemList ?: listOf(),
                R.layout.item_home_top_view_layout,
                { item, pos ->
                    DataBindingUtil.bind<ItemHomeTopViewLayoutBinding>(this)?.run {
                        textViewHomeTopDescription.text = item.title

                        imageViewItemHomeTop.bind(
                            item.imageUrl, 48
                        )

                        item.deeplink?.let { deeplink ->
                            this@setUp.setOnClickListener { view ->
                                onBannerClick(item, sectionItem, pos, deeplink, view)
                            }

                        }
                    }
                }
            )

            val snapHelper = LinearSnapHelper().also {
                // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if the
                // RecyclerView already has an OnFlingListener, which it has after an earlier bind
                // attached a helper. Clearing it first lets bind run repeatedly on the same
                // holder.
                binding.recyclerViewHomeSpecialPrivileges.onFlingListener = null
                it.attachToRecyclerView(binding.recyclerViewHomeSpecialPrivileges)
            }

            // The indicator uses the same snap helper, so it tracks whichever carousel page the
            // snapping settles on.
            binding.indicatorHomeSpecialPriveleges.attachToRecyclerView(
                binding.recyclerViewHomeSpecialPrivileges,
                snapHelper
            )
        }

        private fun onBannerClick(
            item: HomePageItemDTO,
            sectionItem: HomePageSectionDTO,
            pos: Int,
            deeplink: String,
            view: View
        ) {
            // String templates turn a null title or designType into "null". pos is 0-based, so the
            // first carousel item is reported as "1". The callback runs before the deeplink is
            // handled.
            homePageBannerOnClick("${item.title}", "${sectionItem.designType}", "${pos + 1}")
            Router.handleDeeplink(view, deeplink.toRoute())
        }
    }

    inner class ViewHolderCategories(
        private val binding: ItemHomeCategoriesBinding
    ) : RecyclerView.ViewHolder(binding.root), HomeViewHolder {

        override fun bind(position: Int) {
            val sectionItem = sectionListFiltered[position]

            binding.recyclerViewHomeCategories.setUp(
                sectionItem.itemList ?: listOf(),
                R.layout.privilege_list_category_layout_item,
                { item, _ ->
                    DataBindingUtil.bind<PrivilegeListCategoryLayoutItemBinding>(this)?.run {
                        textViewPrivilegeListCategoryItem.text = item.title
                        imageViewPrivilegeListCategoryItemTop.bindCircleImageUrl(
                            item.imageUrl,
                        )
                        // Every category tile gets a listener, whether or not it has a deeplink,
                        // and hands its item to privilegeCategoryOnClick.
                        categoryItemRoot.setOnClickListener { view ->
                            onCategoryClick(item, view)
                        }
                    }
                }
            )
        }

        private fun onCategoryClick(item: HomePageItemDTO?, view: View) {
            privilegeCategoryOnClick(item)
        }
    }

    inner class ViewHolderAdvantages(
        private val binding: ItemHomeAdvantegesBinding
    ) : RecyclerView.ViewHolder(binding.root), HomeViewHolder {

        override fun bind(position: Int) {

            val sectionItem = sectionListFiltered[position]

            binding.textViewHomeAdvantagesTitle.text = sectionListFiltered[position].title

            // take(3) keeps indices within the three view slots below; the Advantage filter in
            // notifyList guarantees at least three items, so all three slots are filled.
            val itemList: List<HomePageItemDTO> = sectionListFiltered[position].itemList?.take(3) ?: listOf()

            val imageViewList = listOf(
                binding.imageView1,
                binding.imageView2,
                binding.imageView3,
            )
            val textViewTitleList = listOf(
                binding.textViewTitle1,
                binding.textViewTitle2,
                binding.textViewTitle3,
            )
            val textViewDescriptionList = listOf(
                binding.textViewDescription1,
                binding.textViewDescription2,
                binding.textViewDescription3,
            )

            // An item without imageUrl leaves that slot's image as it was, but its title and
            // description are still set and its image still gets a click listener.
            itemList.forEachIndexed { itemIndex, itemValue ->
                itemValue.imageUrl?.let {
                    imageViewList[itemIndex].bind(it, 32)
                }

                textViewTitleList[itemIndex].text = itemValue.title
                textViewDescriptionList[itemIndex].text = itemValue.descriptionText

                // Only the image is clickable; the listener captures the item and section so the
                // callback can report the description and designType.
                imageViewList[itemIndex].setOnClickListener { view ->
                    onHighlightClick(itemValue, sectionItem, view)
                }
            }
        }

        private fun onHighlightClick(
            itemValue: HomePageItemDTO?,
            sectionItem: HomePageSectionDTO?,
            view: View
        ) {
            homePageHighlightOnClick(
                "${itemValue?.descriptionText}",
                "${sectionItem?.designType}",
                itemValue
            )
        }
    }

    inner class ViewHolderStory(
        val binding: ItemHomeStoryBinding
    ) : RecyclerView.ViewHolder(binding.root), HomeViewHolder {

        /**
         * Index into itemList of the story shown; nextStory and previousStory move it and
         * onComplete resets it.
         */
        var currentStory = 0
        lateinit var itemList: List<HomePageItemDTO>

        private var pressTime = 0L
        /**
         * Each story runs for 3000 ms; limit is the press length in ms beyond which a release no
         * longer counts as a click.
         */
        private val STORY_DURATION = 3000L
        private var limit = 500L

        /**
         * One listener is shared by the reverse, skip and redirect areas, so holding any of them
         * pauses the progress view.
         */
        @SuppressLint("ClickableViewAccessibility")
        private val onTouchListener = View.OnTouchListener { view, motionEvent ->
            handleTouch(this, view, motionEvent)
        }

        init {
            with(binding) {
                // Registered here and again in bind; each call replaces the StoriesListener with
                // one that drives this holder.
                listenStoryProgress()

                homeStoriesReverse.setOnTouchListener(onTouchListener)
                homeStoriesSkip.setOnTouchListener(onTouchListener)
                homeStoriesRedirect.setOnTouchListener(onTouchListener)

                homeStoriesReverse.setOnClickListener { view ->
                    onReverseClick(this@ViewHolderStory)
                }

                homeStoriesSkip.setOnClickListener { view ->
                    onSkipClick(this@ViewHolderStory)
                }
            }
        }

        // Pauses the stories while pressed; a press longer than limit consumes the release
        private fun handleTouch(holder: ViewHolderStory, view: View?, motionEvent: MotionEvent): Boolean {
            // ACTION_DOWN returns false so the view's own click handling still sees the gesture.
            // On ACTION_UP, a 700 ms hold gives 500 < 700, which is true, so the release is
            // consumed and no skip, reverse or redirect click fires. A 200 ms tap gives false, and
            // the click proceeds. All other actions pass through.
            return when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    holder.pressTime = System.currentTimeMillis()
                    holder.binding.storiesProgressView.pause()
                    false
                }

                MotionEvent.ACTION_UP -> {
                    val now = System.currentTimeMillis()
                    holder.binding.storiesProgressView.resume()
                    holder.limit < now - holder.pressTime
                }

                else -> false
            }
        }

        private fun onReverseClick(holder: ViewHolderStory) {
            holder.binding.storiesProgressView.reverse()
        }

        private fun onSkipClick(holder: ViewHolderStory) {
            holder.binding.storiesProgressView.skip()
        }

        override fun bind(position: Int) {
            val sectionItem = sectionListFiltered[position]

            binding.textViewHomeNewestPrivilegesTitle.text = sectionListFiltered[position].title

            // The Story filter in notifyList ensures itemList is non-null and has at least one
            // item, so setStory(currentStory) always has an item to read.
            itemList = sectionListFiltered[position].itemList ?: listOf()

            // Count and duration are set before startStories so the progress view is sized to the
            // whole list.
            this@ViewHolderStory.binding.storiesProgressView.setStoriesCount(itemList.size)
            this@ViewHolderStory.binding.storiesProgressView.setStoryDuration(STORY_DURATION)

            listenStoryProgress()

            // Set here rather than in init because the listener needs this position's section.
            binding.homeStoriesRedirect.setOnClickListener { view ->
                onRedirectClick(this@ViewHolderStory, sectionItem)
            }

            // currentStory is kept across rebinds of this holder, so a recycled holder resumes at
            // its last index rather than at 0, unless the new list is too short for that index.
            if (currentStory >= itemList.size) {
                currentStory = 0
            }
            setStory(currentStory)
            this@ViewHolderStory.binding.storiesProgressView.startStories(currentStory)
        }

        private fun listenStoryProgress() {
            this@ViewHolderStory.binding.storiesProgressView.setStoriesListener(
                object : StoryProgressView.StoriesListener {
                    override fun onPrev() {
                        previousStory()
                    }

                    override fun onNext() {
                        nextStory()
                    }

                    // When the last story finishes, playback loops back to the first item with the
                    // same count and duration.
                    override fun onComplete() {
                        binding.storiesProgressView.run {
                            setStoriesCount(itemList.size)
                            setStoryDuration(STORY_DURATION)

                            currentStory = 0
                            setStory(currentStory)

                            startStories(currentStory)
                        }
                    }
                }
            )
        }

        /**
         * Reports the shown story with a 1-based index, so currentStory 0 is sent as "1", then
         * hands the same item to privilegeOnClick.
         */
        private fun onRedirectClick(holder: ViewHolderStory, sectionItem: HomePageSectionDTO) {
            homePageBannerOnClick(
                "${itemList[currentStory].title}",
                "${sectionItem.designType}",
                "${currentStory + 1}"
            )
            privilegeOnClick.invoke(
                "${sectionItem.designType}",
                itemList[currentStory]
            )
        }

        /**
         * The local currentStory here is the item, not the index, and it shadows the field.
         * itemList[storyInt] throws IndexOutOfBoundsException outside the list, so callers keep
         * storyInt in range.
         */
        fun setStory(storyInt: Int) {
            val currentStory = itemList[storyInt]
            this@ViewHolderStory.binding.run {
                imageViewHomeStories.bind(
                    currentStory.imageUrl, 48
                )

                textViewNewestPrivilegesTitle.text = currentStory.title
                textViewNewestPrivilegesDescription.text = currentStory.descriptionText?.maxCharacter(36)
            }
        }

        /**
         * Wraps around. With three items, index 2 becomes 3, which is >= 3, so it returns to 0.
         */
        fun nextStory() {
            if (++currentStory >= itemList.size) {
                currentStory = 0
            }
            setStory(currentStory)
        }

        /**
         * Does not wrap. From 0 it goes to -1 and is clamped back to 0, so the first story is
         * shown again.
         */
        fun previousStory() {
            if (--currentStory < 0) {
                currentStory = 0
            }
            setStory(currentStory)
        }

        /**
         * Within this adapter, only the lifecycle observer's onDestroy calls this.
         */
        fun onDestroy() {
            binding.storiesProgressView.destroy()
        }

        /**
         * Called when the row attaches and when the lifecycle owner resumes; after resuming, the
         * progress view is restarted from currentStory.
         */
        fun onResume() {
            with(binding.storiesProgressView) {
                resume()
                startStories(currentStory)
            }
        }

        fun onPause() {
            binding.storiesProgressView.pause()
        }
    }

    inner class ViewHolderButton(
        private val binding: ItemHomeButtonBinding
    ) : RecyclerView.ViewHolder(binding.root), HomeViewHolder {

        /**
         * itemList!![0] throws on a null or empty list; the Button filter in notifyList drops such
         * sections, so a first item exists.
         */
        override fun bind(position: Int) {
            val dto = sectionListFiltered[bindingAdapterPosition].itemList!![0]

            binding.buttonList.text = sectionListFiltered[position].itemList?.get(0)?.title
            // Without a deeplink, no click listener is set here.
            dto.deeplink?.let {
                binding.buttonList.setOnClickListener(HomeButtonClickListener(dto, it))
            }
        }

        /**
         * Forwards the deeplink first and the item second to homepagePrivilegeListOnClick; any
         * navigation is left to that callback.
         */
        private inner class HomeButtonClickListener(
            private val dto: HomePageItemDTO?,
            private val deeplink: String
        ) : View.OnClickListener {
            override fun onClick(view: View?) {
                onPrivilegeListClick(dto, deeplink, view)
            }

            private fun onPrivilegeListClick(
                dto: HomePageItemDTO?,
                deeplink: String,
                view: View?
            ) {
                homepagePrivilegeListOnClick(deeplink, dto)
            }
        }
    }
}
