/*
 * Shows the user's bookmarked offers as swipeable pages with a dot indicator, or a message when
 * there are none. newInstance passes the bookmark ids in the arguments; setupViews turns them into
 * offers, and setupPager builds the adapter and toggles the empty message. While the fragment is
 * started it listens on the event bus. A BookmarkChangedEvent reloads the ids and offers from
 * PlatinumApplication and rebuilds the pager. onStart, onResume and onStop register, log, start
 * and end the screen under the name from getToolbarTitle.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.BookmarkPagerAdapter;
import com.sysabex.platinum.event.BookmarkChangedEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.ScreenName;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.rbmshine.Analytics;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class BookmarkMainFragment extends BaseFragment {

    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.circlepageindicator)
    CirclePageIndicator circlePageIndicator;
    private BookmarkPagerAdapter adapter;
    @Bind(R.id.text_view_nobookmark)
    PlatinumTextView textViewNoBookmark;
    /**
     * Offers backing the pages. Built in setupViews, cleared and refilled in place on each
     * bookmark change, and handed to every new adapter.
     */
    private List<OfferComponent> offers;
    /**
     * Ids taken from the arguments list; cleared and refilled from PlatinumApplication on each
     * bookmark change.
     */
    private List<String> bookmarkIds;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookmark_main;
    }

    public static BookmarkMainFragment newInstance(List<String> list) {
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List type throws a
        // ClassCastException here.
        args.putStringArrayList("key.bookmarklist", (ArrayList<String>) list);
        BookmarkMainFragment bookmarkMainFragment = new BookmarkMainFragment();
        bookmarkMainFragment.setArguments(args);
        return bookmarkMainFragment;
    }

    private void setupPager() {
        // A fresh adapter is built on every call, so after a change the pager shows exactly the
        // current offers list.
        adapter = new BookmarkPagerAdapter(getChildFragmentManager(), offers);
        viewPager.setAdapter(adapter);
        circlePageIndicator.setViewPager(viewPager);
        if (!AppUtils.isEmpty(offers)) {
            textViewNoBookmark.setVisibility(View.GONE);
        } else {
            textViewNoBookmark.setText(AppUtils.getText("bookmark.nobookmark"));
            textViewNoBookmark.setVisibility(View.VISIBLE);
        }
    }

    private void setupToolbar() {
        String title = AppUtils.getText("bookmark.title");
        postEvent(new ToolbarConfig(title, ToolbarConfig.ToolbarIcon.BACK_BLUE, false,
                ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
    }

    @Override
    protected String getToolbarTitle() {
        return AppUtils.getScreenName(ScreenName.BOOKMARK.getValue());
    }

    /**
     * Method to be called to log screen.
     *
     * @param screenName
     */
    public void logScreen(String screenName) {
        AppUtils.logScreen(screenName);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results on to the page fragment the adapter reports as current; adapter must
        // already exist, which setupViews ensures.
        adapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    public void onEvent(BookmarkChangedEvent event) {
        // With two or more pages, the pager moves to page 1 when on page 0 and to page 0
        // otherwise, without animation. For example, deleting from page 2 jumps to page 0. With at
        // most one page the last bookmark is gone, so the pager and indicator are hidden and the
        // empty message is shown.
        if (adapter.getCount() > 1)
            viewPager.setCurrentItem(viewPager.getCurrentItem() != 0 ? 0 : 1, false);
        else {
            textViewNoBookmark.setText(AppUtils.getText("bookmark.nobookmark"));
            textViewNoBookmark.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            circlePageIndicator.setVisibility(View.GONE);
        }
        // Reloads from PlatinumApplication, which the deleting page updated before posting this
        // event, then rebuilds the adapter over the refreshed offers.
        bookmarkIds.clear();
        bookmarkIds.addAll(PlatinumApplication.getBookmarkOffers());
        offers.clear();
        offers.addAll(AppUtils.getOffersByIds(bookmarkIds));
        setupPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
        PlatinumUser user = PlatinumApplication.getPlatinumUser();
        // Analytics screen tracking starts only for a user flagged as platinum, while onStop ends
        // it unconditionally.
        if (user != null && user.isPlatinum()) {
            Analytics.startScreen(((AppCompatActivity) getLifecycleActivity()), getToolbarTitle());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bus is registered here and unregistered in onStop, so bookmark change events reach
        // this fragment only while it is started.
        registerEventBus();
        String screenName = getToolbarTitle();
        registerScreen(screenName);
        logScreen(screenName);
        PushNotificationHelper.onScreenOpened(screenName);
    }

    @Override
    public void onStop() {
        unregisterEventBus();
        Analytics.endScreen(getToolbarTitle());
        super.onStop();
    }

    /**
     * Method to be called to register screen name.
     *
     * @param screenName
     */
    public void registerScreen(String screenName) {
        AppUtils.registerScreen(screenName, getLifecycleActivity());
    }

    @Override
    protected void setupViews(View view) {
        bookmarkIds = getArguments().getStringArrayList("key.bookmarklist");
        // When PlatinumApplication has no user, the pager gets an empty list and the no-bookmark
        // message shows.
        if (PlatinumApplication.getPlatinumUser() != null)
            offers = AppUtils.getOffersByIds(bookmarkIds);
        else
            offers = new ArrayList<>();
        setupPager();
    }
}
