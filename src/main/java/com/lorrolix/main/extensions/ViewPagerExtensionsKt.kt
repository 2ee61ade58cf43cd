/*
 * Sets up ViewPager2 pages. One helper builds a GeneralAdapter from a list and a binder. The other
 * turns the pager into a carousel where side pages slide toward the centre and shrink and fade
 * with distance.
 */
package com.lorrolix.main.extensions

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.lorrolix.main.adapters.GeneralAdapter
import kotlin.math.abs
import kotlin.math.max

fun <ITEM> ViewPager2.setUp(
    items: List<ITEM>,
    @LayoutRes layoutId: Int,
    bindHolder: (view: View, item: ITEM, position: Int) -> Unit,
    itemClick: (item: ITEM) -> Unit = {}
): GeneralAdapter<ITEM> = GeneralAdapter(
    items = items,
    layoutResId = layoutId,
    bindHolder = { item, position -> bindHolder(this, item, position) },
    itemClick = { itemClick(it) }
).also {
    // The adapter is installed on the pager and also returned, so the caller can keep a reference
    // to it.
    adapter = it
}


fun ViewPager2.applyForTransform(carouselOffset: Int) {
    // Turning off clipping and keeping three pages off screen keeps neighbouring pages laid out
    // and visible beyond the padding.
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3

    val prevDp = carouselOffset.getDp()
    val nextDp = carouselOffset.getDp()

    // Each page moves by its position times three offsets: if getDp gives 20 and position is 1,
    // the page shifts by -60 in left-to-right layouts.
    setPageTransformer { page, position ->
        val offset = position * -(2 * nextDp + prevDp)

        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Mirror the horizontal offset for right-to-left layouts
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
        val MIN_SCALE = 0.7f
        val MIN_ALPHA = 0.25f
        // Scale falls from 1 at the centre to a floor of 0.7 once the distance reaches 0.3. Alpha
        // maps that range onto 1 down to 0.25, so position 0.2 gives scale 0.8 and alpha 0.5.
        val scaleFactor = max(MIN_SCALE, 1f - abs(position))
        page.alpha = MIN_ALPHA + ((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1f - MIN_ALPHA)
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
    }
}
