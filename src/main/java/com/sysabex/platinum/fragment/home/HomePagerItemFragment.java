/*
 * Shows one content category's articles, sorted by their order value, in a vertical pager, and
 * reports the pager's position to other components through posted events. setupViews reads the
 * category that newInstance put into the arguments, loads either every article or only that
 * category's articles, sorts them, and installs the adapter and the page listener. Each page
 * change posts a scroll-direction event, sets the slide direction that the inner fragments read,
 * plays the new page's animation and posts a carousel state event. The carousel state is also
 * posted when the page becomes visible, but only after the articles have been loaded.
 */
package com.sysabex.platinum.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.ArticlePagerAdapter;
import com.sysabex.platinum.event.EliteCarouselEvent;
import com.sysabex.platinum.event.PageScrollEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.VerticalPageTransformer;
import com.sysabex.platinum.view.VerticalViewPager;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.ContentCategory;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Each tab page of the home pager. Shows the articles of a {@link ContentCategory} in a vertical pager.
 */
public class HomePagerItemFragment extends BaseFragment {
    private ContentCategory category;

    @Bind(R.id.vertical_view_pager)
    VerticalViewPager verticalViewPager;

    /**
     * Stays null until setupViews runs, which is why setUserVisibleHint checks it before posting
     * state.
     */
    List<Article> articles;

    private ArticlePagerAdapter pagerAdapter;

    /**
     * Index of the page the listener last handled; it starts at 0, matching the pager's first
     * page.
     */
    private int currentPage = 0;
    /**
     * Static, so all instances share it; in this class it is only reset to false on each page
     * selection.
     */
    public static boolean pageChangeSuppressed = false;

    /**
     * Needs setupViews to have created the adapter; the result can be null, which is why the page
     * listener checks it before use.
     */
    public HomeInnerPagerItemFragment getCurrentInnerFragment() {
        return this.pagerAdapter.getFragment(verticalViewPager.getCurrentItem());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before setupViews is skipped here, because setupViews posts the
        // state itself once the articles exist.
        if (isVisibleToUser && articles != null) {
            dispatchPagerState(false);
        }
    }

    public static HomePagerItemFragment newInstance(ContentCategory item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key.item", item);

        HomePagerItemFragment itemFragment = new HomePagerItemFragment();
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    protected void setupViews(View view) {
        this.category = (ContentCategory) getArguments().getSerializable("key.item");
        verticalViewPager.setContentDescription(getString(R.string.content_description_viewPager_categories, this.category.getCategoryTitle()));

        // A category whose title matches the localized "category.all" text, ignoring case, shows
        // every article instead of a filtered list.
        if (category.getCategoryTitle().equalsIgnoreCase(AppUtils.getLocalizedString("category.all"))) {
            articles = PlatinumApplication.getAllArticles();
        } else {
            articles = AppUtils.getArticlesByCategory(category.getCategoryId());
        }

        // Sorts in place in ascending order; articles with orders 3, 1, 2 end up as 1, 2, 3.
        Collections.sort(articles, new Comparator<Article>() {
            @Override
            public int compare(Article o1, Article o2) {
                return Integer.valueOf(o1.getOrder()).compareTo(Integer.valueOf(o2.getOrder()));
            }
        });

        verticalViewPager.applyPageTransformer(true, new VerticalPageTransformer());

        pagerAdapter = new ArticlePagerAdapter(getLifecycleActivity(), getChildFragmentManager(), articles);
        verticalViewPager.setAdapter(pagerAdapter);
        verticalViewPager.setOffscreenPageLimit(0);
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A move to a higher index posts PageScrollEvent(false) and a move to a lower one
                // posts true. For example, going from page 2 to 3 posts false, and re-selecting
                // the same page posts nothing.
                if (currentPage < position) {
                    postEvent(new PageScrollEvent(false));
                }
                else if (currentPage > position) {
                    postEvent(new PageScrollEvent(true));
                }

                if (currentPage != position) {
                    // The direction is stored in a static field on the inner fragment class, so it
                    // applies to whichever inner fragment reads it next. Going from page 3 to page
                    // 1 sets TOP.
                    if (currentPage > position) {// up
                        HomeInnerPagerItemFragment.slideDirection = HomeInnerPagerItemFragment.SlideDirection.TOP;
                    }
                    else if (currentPage < position) {// down
                        HomeInnerPagerItemFragment.slideDirection = HomeInnerPagerItemFragment.SlideDirection.BOTTOM;
                    }

                    // currentPage is updated before the lookup so that the newly selected page's
                    // fragment plays the animation; if the adapter has not created that fragment
                    // yet, no animation runs.
                    currentPage = position;
                    HomeInnerPagerItemFragment innerPagerItemFragment = pagerAdapter.getFragment(currentPage);
                    if (innerPagerItemFragment != null) {
                        innerPagerItemFragment.playCenterAnimation();
                    }
                }
                // These steps run even when the position did not change, so the carousel state is
                // reposted on every selection.
                pageChangeSuppressed = false;
                currentPage = position;
                onPageIndexChanged(currentPage);
                dispatchPagerState(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (getUserVisibleHint()) {//make sure current info is delivered.
            dispatchPagerState(false);
        }
    }


    /**
     * The two flags are the negations of firstPage and lastPage. With 5 articles on page 4,
     * firstPage is false and lastPage is true, so the event gets true, then false. With an empty
     * list, lastPage is true because 0 >= -1.
     */
    private void dispatchPagerState(boolean invalidateOverlay) {
        boolean firstPage = currentPage == 0;
        boolean lastPage = currentPage >= articles.size() - 1;
        postEvent(new EliteCarouselEvent(articles.size(), currentPage, invalidateOverlay, !firstPage, !lastPage, false));
    }

    private void onPageIndexChanged(int page) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_pager_item;
    }

    @Override
    protected String getScreenName() {
        return null;
    }
}
