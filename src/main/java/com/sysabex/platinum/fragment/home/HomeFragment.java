/*
 * Runs the home screen. It is a horizontal pager of content categories, with an "all" page first,
 * plus a search overlay that is opened by the search button or a pinch, fed by typed, voice or
 * assistant queries. Views come from the ViewBinder, and setupViews wires the pager, gesture, text
 * and list listeners. Between onStart and onStop the fragment takes bus events: search responses
 * refill the shared articles list behind the result adapter, while gesture, scroll and carousel
 * events move the pagers, show or hide the header and update the position indicator. While the
 * tutorial dialog is up, a handler loop captures a blurred snapshot of the screen each second and
 * posts it as an event.
 */
package com.sysabex.platinum.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.nhaarman.listviewanimations.c.d.b;
import com.rd.PageIndicatorView;
import com.sysabex.lib.mapkit.provider.MapProvider;
import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.BaseActivity;
import com.sysabex.platinum.activity.ContentDetailActivity;
import com.sysabex.platinum.activity.HomeActivity;
import com.sysabex.platinum.adapter.HomePagerAdapter;
import com.sysabex.platinum.adapter.HomeSearchResultAdapter;
import com.sysabex.platinum.event.ActiveFragmentEvent;
import com.sysabex.platinum.event.BlurredBackgroundEvent;
import com.sysabex.platinum.event.BottomBarVisibilityEvent;
import com.sysabex.platinum.event.CloseDialogEvent;
import com.sysabex.platinum.event.EliteCarouselEvent;
import com.sysabex.platinum.event.GestureEvent;
import com.sysabex.platinum.event.NoResultEvent;
import com.sysabex.platinum.event.OfferEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.OpenUrlEvent;
import com.sysabex.platinum.event.PageScrollEvent;
import com.sysabex.platinum.event.RefreshEvent;
import com.sysabex.platinum.event.ScreenTrackEvent;
import com.sysabex.platinum.event.SearchModeEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.elite.PlatinumEliteActivity;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.fragment.onboarding.home.OnBoardingDialogForHomeFragment;
import com.sysabex.platinum.model.OnBoardingModel;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.AssistantSearchResponse;
import com.sysabex.platinum.network.response.SearchResponse;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.AnalyticsHelper;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.FontUtils;
import com.sysabex.platinum.util.ImageUtils;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.util.PagerSlidingTabStrip;
import com.sysabex.platinum.util.PermissionUtils;
import com.sysabex.platinum.util.ScreenName;
import com.sysabex.platinum.util.TypefaceSpan;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.util.service.ServiceProviderResolver;
import com.sysabex.platinum.view.CardPageTransformer;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.dialog.SpeechDialog;
import com.sysabex.platinumapp.client.dto.content.ArticleSearchResponseContentDto;
import com.sysabex.platinumapp.client.dto.content.SearchRequestContentDto;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.ContentCategory;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.request.assistant.AssistantSearchRequestDto;
import com.sysabex.platinumapp.client.dto.model.response.assistant.AssistantSearchResponseDto;
import com.sysabex.rbmshine.ShineTracker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The flags suppressAutoSearch and currentPage, and the articles and categories lists, are shared
 * across the listener callbacks below, and all of them are read and written on the main thread.
 */
public class HomeFragment extends BaseFragment {

    @Bind(R.id.view_pager_home) ViewPager viewPager;
    @Bind(R.id.pager_strip) PagerSlidingTabStrip pagerSlidingTabStrip;
    @Bind(R.id.linear_layout_tabs) LinearLayout linearLayoutTabs;
    @Bind(R.id.relative_layout_root) RelativeLayout relativeLayoutRoot;
    @Bind(R.id.relative_layout_search) RelativeLayout relativeLayoutSearchRoot;
    @Bind(R.id.image_view_search_bg) ImageView imageViewSearchBg;
    @Bind(R.id.edit_text_search) PlatinumEditText editTextSearch;
    @Bind(R.id.image_view_delete) ImageView imageViewDeleteSearch;
    @Bind(R.id.listview_search_results) ListView listViewSearchResult;
    @Bind(R.id.layout_search_box) LinearLayout layoutSearchBox;
    @Bind(R.id.frame_layout_root) FrameLayout frameLayoutRoot;
    @Bind(R.id.image_view_microphone) ImageView imageViewMicrophone;
    @Bind(R.id.imageViewIconUp) ImageView imageViewIconUp;
    @Bind(R.id.imageViewIconDown) ImageView imageViewIconDown;
    @Bind(R.id.card_view_indicator) CardView cardViewIndicator;
    @Bind(R.id.text_view_indicator) TextView textIndicator;
    @Bind(R.id.pageIndicatorView) PageIndicatorView pageIndicatorView;
    @Bind(R.id.imageViewIndicatorUp) ImageView imageViewIndicatorUp;
    @Bind(R.id.imageViewIndicatorDown) ImageView imageViewIndicatorDown;

    /**
     * This adapter is built over the articles list, so showSearchResults must change that list in
     * place rather than replace it, or the adapter would keep showing the old items.
     */
    HomeSearchResultAdapter searchResultAdapter;
    b searchResultAnimator;
    private HomePagerAdapter pagerAdapter;
    private List<Article> articles;
    /**
     * Holds a synthetic "all" entry at index 0 ahead of the application's categories, so pager
     * page i corresponds to the application category at i - 1 for any i above 0.
     */
    private List<ContentCategory> categories;
    private Toolbar toolbar;
    /**
     * Despite their names, this field and the next store finger spans from getCurrentSpan, not
     * scale factors. Only the comparison between the two values is used.
     */
    private float scaleFactorAtBegin;
    private float scaleFactorAtEnd;
    private ScaleGestureDetector scaleGestureDetector;
    private SpeechDialog speechDialog;
    /**
     * Set true while speech recognition is writing into the search box, so the text watcher does
     * not fire an autocomplete request for every partial transcript.
     */
    private boolean suppressAutoSearch;
    /**
     * Only the most recently started blur task is kept here, and that is the one onStop cancels.
     */
    private BackgroundBlurTask backgroundTask;
    private int currentPage = 0;
    private Handler handler;

    /**
     * Calls updateIndicatorPosition, then schedules itself again 1000 ms later on the same
     * handler, so once started it repeats every second until stopIndicatorUpdates removes it.
     * handler is created in setupViews, so the loop must not start before that.
     */
    Runnable indicatorUpdater = new Runnable() {
        @Override
        public void run() {
            updateIndicatorPosition();
            handler.postDelayed(indicatorUpdater, 1000);
        }

    };

    /**
     * The arguments bundle is empty, but it is attached so that getArguments is non-null after the
     * system re-creates the fragment.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog is posted to frameLayoutRoot, so it runs on a later pass of the main loop rather
     * than inside setupViews or onHiddenChanged. The pending flag is cleared only once the dialog
     * is actually shown, which makes the tutorial appear once.
     */
    private void showTutorialIfNeeded() {
        if (ActivityPrefs.isHomeTutorialPending(getLifecycleActivity())) {
            frameLayoutRoot.post(new Runnable() {
                @Override
                public void run() {
                    showOnBoardingDialog();
                    ActivityPrefs.setHomeTutorialPending(getLifecycleActivity(), false);
                }
            });
        }
    }

    /**
     * Undoes openSearch. It hides the overlay and the keyboard, then posts a SearchModeEvent with
     * a null listener to clear the back-press hook and shows the bottom bar again. It does not
     * bring the header back.
     */
    private void closeSearch() {
        listViewSearchResult.removeAllViewsInLayout();
        relativeLayoutSearchRoot.setVisibility(View.GONE);
        AppUtils.hideKeyboard(editTextSearch);
        postEvent(new SearchModeEvent(null));
        postEvent(new BottomBarVisibilityEvent(true));
    }

    /**
     * Slides the toolbar, tab row, arrows and indicator card up by the toolbar's bottom edge. For
     * example, if the toolbar bottom is 168 px, all five views go to a translationY of -168, just
     * out of view above the screen.
     */
    private void hideHeader() {
        int bottom = toolbar.getBottom();
        toolbar.animate().translationY(-bottom).setInterpolator(new AccelerateInterpolator()).start();
        linearLayoutTabs.animate().translationY(-bottom).setInterpolator(new AccelerateInterpolator()).start();
        imageViewIconUp.animate().translationY(-bottom).setInterpolator(new AccelerateInterpolator()).start();
        imageViewIconDown.animate().translationY(-bottom).setInterpolator(new AccelerateInterpolator()).start();
        cardViewIndicator.animate().translationY(-bottom).setInterpolator(new AccelerateInterpolator()).start();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }



    /**
     * The microphone is shown only when all three conditions hold: the voice-search feature flag
     * is on, a user is logged in, and the resolved map provider is GOOGLE_SERVICES. If any one
     * fails, the icon is hidden.
     */
    private void updateMicrophoneVisibility() {
        if (AppUtils.isFeatureEnabled("asist.voice.search.enabled")) {
            if (PlatinumApplication.getCurrentUser() != null
                    && ServiceProviderResolver.resolve(requireContext()) == MapProvider.GOOGLE_SERVICES) {
                imageViewMicrophone.setVisibility(View.VISIBLE);
            } else {
                imageViewMicrophone.setVisibility(View.GONE);
            }
        } else {
            imageViewMicrophone.setVisibility(View.GONE);
        }
    }

    /**
     * Skips the capture until frameLayoutRoot has been laid out, since a width or height of 0
     * means nothing is drawn yet. Otherwise it takes a blurred snapshot on the main thread and
     * hands it to BackgroundBlurTask.
     */
    private void updateIndicatorPosition() {
        int width = frameLayoutRoot.getWidth();
        int height = frameLayoutRoot.getHeight();

        if (width > 0 && height > 0) {
            Bitmap bitmap = ImageUtils.captureBlurred(frameLayoutRoot, 25);
            blurBitmapAsync(bitmap);
        }
    }

    @Override
    protected void setupViews(View view) {
        // The cast assumes the host activity is a HomeActivity, and it fails for any other host.
        toolbar = ((HomeActivity) getLifecycleActivity()).getToolbar();
        handler = new Handler();

        // The list must exist before setupViewPager fills it, and the page listener below indexes
        // into it.
        categories = new ArrayList<>();

        setupViewPager();

        viewPager.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // selectPage runs before currentPage is updated, because it compares the old page
                // with the new one to choose the slide direction. Calling showHeader also closes
                // any open search overlay.
                selectPage(position);
                // Because the "all" entry sits at index 0, position maps directly onto categories,
                // and each page swipe reports a page view under that category's title.
                trackPage(categories.get(position).getCategoryTitle());
                showHeader();

                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This same list instance is given to the adapter and read by the item-click listener, so
        // a click position indexes the row that was shown.
        articles = new ArrayList<>();
        searchResultAdapter = new HomeSearchResultAdapter(getLifecycleActivity(), articles);
        // A pinch that ends with a larger finger span than it began with, that is the fingers
        // spread apart, closes the search overlay.
        scaleGestureDetector = new ScaleGestureDetector(getLifecycleActivity(), new
                ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    public boolean onScale(ScaleGestureDetector detector) {
                        return super.onScale(detector);
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        // onScaleBegin and onScaleEnd record the finger span at the start and end
                        // of the pinch. For example, a begin span of 200 px and an end span of 350
                        // px means the fingers spread apart, so the search closes.
                        scaleFactorAtBegin = detector.getCurrentSpan();
                        return super.onScaleBegin(detector);
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        scaleFactorAtEnd = detector.getCurrentSpan();
                        if (scaleFactorAtBegin < scaleFactorAtEnd) {
                            closeSearch();
                        }
                        super.onScaleEnd(detector);
                    }
                });

        listViewSearchResult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the list still scrolls and
                // receives item clicks while the detector watches for a pinch.
                scaleGestureDetector.onTouchEvent(event);
                return false;
            }
        });

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An explicit search from the keyboard sends a full (non-autocomplete) request
                // whatever the text length, empty included.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtils.hideKeyboard(editTextSearch);
                    searchArticles(editTextSearch.getText().toString(), false);
                    return true;
                }
                return false;
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Auto-search starts at three characters: "ab" sends nothing, while "abc" sends an
                // autocomplete request. It stays off while speech input has set
                // suppressAutoSearch.
                if (!suppressAutoSearch && editable.length() > 2)
                    searchArticles(editTextSearch.getText().toString(), true);
            }
        });

        listViewSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any offer sentence attached by the assistant is posted first, and then the
                // article opens: elite articles go to the elite screen with the elite card, and
                // all others go to the detail screen.
                Article article = articles.get(position);
                if (article.getAssistantSearch() != null && !TextUtils.isEmpty(article.getAssistantSearch().getOfferSentence()))
                    postEvent(new OfferEvent(article.getAssistantSearch()));

                if (AppUtils.isEliteArticle(article)) {
                    Intent intent = PlatinumEliteActivity.createIntent(getLifecycleActivity(), AppUtils.getEliteInfo().getCard());
                    startActivity(intent);
                } else {
                    if (getLifecycleActivity() != null) {
                        Intent intent = ContentDetailActivity.createIntent(getLifecycleActivity(), article);
                        // The detail screen is started from the activity, not from this fragment,
                        // so the 779 result goes to the activity's onActivityResult.
                        getLifecycleActivity().startActivityForResult(intent, 779);
                    }
                }
            }
        });

        showTutorialIfNeeded();
        editTextSearch.setHint(AppUtils.getLocalizedText("search.placeholder"));
        updateMicrophoneVisibility();
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the transition to visible does any work. It refreshes the toolbar, checks the
        // tutorial again and records the "magazine" screen.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateToolbar();
            showTutorialIfNeeded();
            postEvent(new ScreenTrackEvent("magazine"));
        }
    }

    @Override
    public void onDestroyView() {
        // Stops recognition when the view goes away while the dialog is still up, so speech
        // callbacks do not keep updating the search views after they are gone.
        if (speechDialog != null && speechDialog.isShowing())
            speechDialog.stopListening();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Logger.log("Home Fragment onDestroy");
        super.onDestroy();
    }

    @Override
    protected String getPageKey() {
        return AppUtils.getPageName(ScreenName.HOMEPAGE.getValue());
    }

    /**
     * Rebuilds the categories list in place and then gives a new adapter the same list. With two
     * application categories A and B, the list becomes [all, A, B], and page 2 shows B.
     */
    private void setupViewPager() {
        categories.clear();
        categories.addAll(PlatinumApplication.getCategories());
        ContentCategory contentCategory = new ContentCategory();
        contentCategory.setCategoryTitle(AppUtils.getLocalizedText("category.all"));
        categories.add(0, contentCategory);

        pagerAdapter = new HomePagerAdapter(getLifecycleActivity(), getChildFragmentManager(), categories);
        viewPager.setAdapter(pagerAdapter);
        // The page transformer is set with reverse drawing order true, and the tab strip is bound
        // to the pager only after the adapter is in place.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setPageTransformer(true, new CardPageTransformer());

        Typeface typeface = FontUtils.getTypeface(getLifecycleActivity(), getString(R.string.font_sysabex_satura_regular));
        pagerSlidingTabStrip.setTypeface(typeface, 0);
        pagerSlidingTabStrip.setTextColor(getResources().getColor(R.color.white));
        pagerSlidingTabStrip.setViewPager(viewPager);
    }

    /**
     * Returns all five header views to their resting position, then closes search, so every path
     * that shows the header also dismisses the search overlay.
     */
    private void showHeader() {
        toolbar.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
        linearLayoutTabs.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
        imageViewIconUp.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
        imageViewIconDown.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
        cardViewIndicator.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();

        closeSearch();
    }

    private void updateToolbar() {
        ToolbarConfig toolbarConfig;
        // The login response header wins when one is present. An empty redirection URL is turned
        // into null so that the toolbar gets no link, and without a header the localized home
        // title is used instead.
        if (PlatinumApplication.getInstance().getLoginResponse() != null && PlatinumApplication.getInstance().getLoginResponse().getHeader() != null) {
            String redirectionUrl = !TextUtils.isEmpty(PlatinumApplication.getInstance().getLoginResponse().getHeader().getRedirectionUrl()) ? PlatinumApplication.getInstance().getLoginResponse().getHeader().getRedirectionUrl() : null;
            toolbarConfig = new ToolbarConfig(AppUtils.getHeaderTitle(PlatinumApplication.getInstance().getLoginResponse().getHeader()), redirectionUrl, ToolbarConfig.ToolbarColor.NAVIGATION_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MAX);
        } else {
            toolbarConfig = new ToolbarConfig(AppUtils.getLocalizedText("home.title"), ToolbarConfig.ToolbarColor.NAVIGATION_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MAX);
        }
        postEvent(toolbarConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();

        // The application's analytics-enabled flag is used here as a one-shot trigger: when it is
        // set, the pager is rebuilt and the flag is reset, so the rebuild happens only on the
        // first resume after it was set.
        if (PlatinumApplication.getInstance().getAnalyticsEnabled()) {
            setupViewPager();
            PlatinumApplication.getInstance().setAnalyticsEnabled(false);
        }
        Logger.log("Home Fragment onresume");

        PlatinumUser user = PlatinumApplication.getCurrentUser();
        // Screen-resume tracking is sent only for platinum users, while onStop reports the stop
        // for every user.
        if (user != null && user.isPlatinum()) {
            ShineTracker.onScreenResumed((AppCompatActivity) getLifecycleActivity(), getPageKey());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("Home Fragment onstart");
        // Every onEvent handler below runs only between this registration and the unregister call
        // in onStop.
        registerEventBus();
        String pageKey = getPageKey();
        trackPage(pageKey);
        trackScreen(pageKey);
        PushNotificationHelper.sendScreenEvent(pageKey);
    }

    public void trackPage(String pageTitle) {
        AppUtils.sendPageView(pageTitle, getLifecycleActivity());
    }

    public void trackScreen(String pageTitle) {
        AppUtils.sendScreenView(pageTitle);
    }

    @Override
    public void onStop() {
        unregisterEventBus();
        ShineTracker.onScreenStopped(getPageKey());
        // Cancels only the latest blur task. A cancelled task posts no BlurredBackgroundEvent.
        if (backgroundTask != null) {
            backgroundTask.cancel(true);
        }
        Logger.log("Home Fragment onStop");
        super.onStop();
    }

    public void onEvent(RefreshEvent refreshEvent) {
        setupViewPager();
    }

    /**
     * For elite content, both arrows are hidden and the indicator shows 1 of the elite article
     * count. Otherwise each arrow is shown only when the carousel has a neighbour in that
     * direction, and its click listener is replaced on every event.
     */
    public void onEvent(EliteCarouselEvent eliteCarouselEvent) {
        if (eliteCarouselEvent.isElite()) {
            imageViewIconDown.setVisibility(View.GONE);
            imageViewIconUp.setVisibility(View.GONE);
            updateIndicatorText(PlatinumApplication.getEliteContent().getEliteArticleList().size(), 0);
        } else {

            if (eliteCarouselEvent.hasPrevious()) {
                imageViewIconUp.setVisibility(View.VISIBLE);
                imageViewIconUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The up arrow moves the current page's inner vertical pager back one
                        // item, and the down arrow below moves it forward one item.
                        int currentItem = viewPager.getCurrentItem();

                        Fragment fragment = pagerAdapter.getFragment(currentItem);
                        if (fragment instanceof HomePagerItemFragment) {
                            HomePagerItemFragment homePagerItemFragment = (HomePagerItemFragment) fragment;
                            int currentHorizontalItem = homePagerItemFragment.verticalViewPager.getCurrentItem();
                            homePagerItemFragment.verticalViewPager.scrollToItem(currentHorizontalItem - 1, true);
                        }
                    }
                });
            } else {
                imageViewIconUp.setVisibility(View.GONE);
            }

            if (eliteCarouselEvent.hasNext()) {
                imageViewIconDown.setVisibility(View.VISIBLE);
                imageViewIconDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentItem = viewPager.getCurrentItem();

                        Fragment fragment = pagerAdapter.getFragment(currentItem);
                        if (fragment instanceof HomePagerItemFragment) {
                            HomePagerItemFragment homePagerItemFragment = (HomePagerItemFragment) fragment;
                            if (homePagerItemFragment.verticalViewPager != null) {
                                int currentHorizontalItem = homePagerItemFragment.verticalViewPager.getCurrentItem();
                                homePagerItemFragment.verticalViewPager.scrollToItem(currentHorizontalItem + 1, true);
                            }
                        }
                    }
                });
            } else {
                imageViewIconDown.setVisibility(View.GONE);
            }

            updateIndicatorText(eliteCarouselEvent.getTotal(), eliteCarouselEvent.getPosition());
        }

    }

    private void selectPage(int pageNo) {

        // Moving to a lower index sets RIGHT, while any other move, including reselecting the same
        // page, sets LEFT. Going from page 3 to page 1, for example, sets RIGHT. The value is
        // stored in a static field, so it applies to every inner fragment.
        if (currentPage > pageNo) {
            HomeInnerPagerItemFragment.slideDirection = HomeInnerPagerItemFragment.SlideDirection.RIGHT;
        } else {
            HomeInnerPagerItemFragment.slideDirection = HomeInnerPagerItemFragment.SlideDirection.LEFT;

        }

        // The center animation plays on whichever fragment the adapter returns for the new page.
        // For a pager page, that is its currently shown inner fragment, if it has one.
        Fragment fragment = pagerAdapter.getFragment(pageNo);
        if (fragment instanceof HomePagerItemFragment) {
            HomeInnerPagerItemFragment homePagerItemFragment = ((HomePagerItemFragment) fragment).getCurrentInnerFragment();
            if (null != homePagerItemFragment) {
                homePagerItemFragment.playCenterAnimation();
            }
        } else if (fragment instanceof HomeInnerPagerItemFragment) {
            HomeInnerPagerItemFragment homePagerItemFragment = (HomeInnerPagerItemFragment) fragment;
            homePagerItemFragment.playCenterAnimation();
        }
    }

    @OnClick(R.id.image_view_search)
    public void onClickSearch() {
        openSearch(true);
    }


    /**
     * searchClicked true opens an empty search with the input box visible and sends search-screen
     * tracking. false, from a pinch, lists the articles of the current page with no input box. In
     * both cases the current screen is captured as the list background, back presses are routed to
     * closeSearch, and the bottom bar and header are hidden.
     */
    private void openSearch(boolean searchClicked) {
        updateMicrophoneVisibility();
        Bitmap bitmap = ImageUtils.captureView(relativeLayoutRoot);
        listViewSearchResult.setBackground(new BitmapDrawable(getResources(), bitmap));
        relativeLayoutSearchRoot.setVisibility(View.VISIBLE);
        relativeLayoutSearchRoot.requestFocus();
        if (searchClicked) {
            PushNotificationHelper.sendScreenEvent(AppUtils.getPageName(ScreenName.SEARCH.getValue()));
            layoutSearchBox.setVisibility(View.VISIBLE);
            showSearchResults(new ArrayList<Article>());
            String pageKey = AppUtils.getPageName(ScreenName.SEARCH_GA.getValue());
            AppUtils.sendPageView(pageKey, getLifecycleActivity());
            AppUtils.sendScreenView(pageKey);
        } else {
            int currentItem = viewPager.getCurrentItem();
            List<Article> items = null;
            // Page 0 is the synthetic "all" category, so it lists every article. Any other page
            // uses the application category at currentItem - 1, matching the offset that
            // setupViewPager adds.
            if (currentItem == 0) {
                items = PlatinumApplication.getArticles();
            } else {
                items = AppUtils.getArticlesByCategory(PlatinumApplication.getCategories().get(currentItem - 1).getCategoryId());
            }
            showSearchResults(items);
            layoutSearchBox.setVisibility(View.GONE);
        }

        postEvent(new SearchModeEvent(new HomeActivity.BackPressListener() {
            @Override
            public void handleBack() {
                closeSearch();
            }
        }));
        postEvent(new BottomBarVisibilityEvent(false));
        hideHeader();
    }

    public void onEvent(CloseDialogEvent closeDialogEvent) {
        closeSearch();
    }

    public void onEvent(NoResultEvent onNoResultEvent) {
        // The warning appears only when this fragment is the visible one and its search overlay is
        // on screen.
        if (getUserVisibleHint() && relativeLayoutSearchRoot.isShown())
            showWarning(AppUtils.getLocalizedText("asist.search.not.found"));
    }

    @OnClick(R.id.image_view_cancel)
    public void onClickSearchCancel() {
        closeSearch();
    }

    @OnClick(R.id.image_view_delete)
    public void onClickSearchDelete() {
        editTextSearch.setText("");
    }

    @OnClick(R.id.linear_layout_microphone)
    public void onClickMicrophone() {
        // Without the permission this starts a request and returns. onRequestPermissionsResult
        // calls back here after a grant, so the dialog then opens without a second tap.
        if (checkMicrophonePermission()) {
            speechDialog = new SpeechDialog(this);
            speechDialog.show();
            speechDialog.setSpeechCallback(new SpeechDialog.SpeechCallback() {
                @Override
                public void onPartialResult(String speech) {
                    // Partial transcripts are written into the box and the cursor is moved to the
                    // end. No search fires, because onListening has already set
                    // suppressAutoSearch.
                    editTextSearch.setText(speech);
                    editTextSearch.setSelection(editTextSearch.getText().length());
                }

                @Override
                public void onResult(String speech) {
                    handleSpeechResult(speech);
                }

                // Auto-search is turned back on whether or not speech left text; the dialog is
                // dropped and the text cleared only when there was text.
                @Override
                public void onError() {
                    imageViewMicrophone.setImageResource(R.drawable.microphone);
                    imageViewMicrophone.clearAnimation();
                    suppressAutoSearch = false;
                    if (!TextUtils.isEmpty(editTextSearch.getText())) {
                        speechDialog = null;
                        editTextSearch.getText().clear();
                    }
                }

                @Override
                public void onProcessing() {
                    imageViewMicrophone.setImageResource(R.drawable.loading);
                    Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_indefinitely);
                    rotation.setDuration(5000);
                    imageViewMicrophone.startAnimation(rotation);
                }

                @Override
                public void onListening() {
                    imageViewMicrophone.setImageResource(R.drawable.loading);
                    // Clears any typed query before recognition starts and blocks auto-search
                    // until speech finishes.
                    editTextSearch.getText().clear();
                    suppressAutoSearch = true;
                }

                @Override
                public void onSpeechEnd() {
                    imageViewMicrophone.clearAnimation();
                }

                @Override
                public void onFinished() {
                    imageViewMicrophone.setImageResource(R.drawable.microphone);
                    imageViewMicrophone.clearAnimation();

                    // Auto-search is re-enabled and the dialog reference dropped only when speech
                    // left some text. With an empty box, suppressAutoSearch stays true.
                    if (!TextUtils.isEmpty(editTextSearch.getText())) {
                        editTextSearch.setSelection(editTextSearch.getText().length());
                        suppressAutoSearch = false;
                        speechDialog = null;
                    }
                }
            });
        }
    }

    /**
     * Dismisses the dialog in every case, but a final transcript is sent to the assistant only
     * when it is non-empty.
     */
    private void handleSpeechResult(String speechResult) {
        speechDialog.dismiss();
        if (!TextUtils.isEmpty(speechResult)) {
            sendAssistantSearch(speechResult);
        }
    }

    /**
     * The request is handed straight to the host activity's onEvent, not posted on the bus. If the
     * host is not a BaseActivity, nothing is sent.
     */
    private void sendAssistantSearch(String query) {
        AssistantSearchRequestDto requestDto = RequestFactory.getRequestDto(new AssistantSearchRequestDto());
        requestDto.setSearchText(query);
        if (getLifecycleActivity() instanceof BaseActivity)
            ((BaseActivity) getLifecycleActivity()).onEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.ASSISTANT_SEARCH, requestDto));
    }

    private boolean checkMicrophonePermission() {
        if (!PermissionUtils.hasPermission(getLifecycleActivity(), BaseActivity.PERMISSION_RECORD_AUDIO)) {
            // Request code 5 must match the check in onRequestPermissionsResult.
            requestPermissions(new String[]{BaseActivity.PERMISSION_RECORD_AUDIO}, 5);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted result for request 5 reopens the microphone flow and clears the icon's
        // colour filter. A denial, or any other request code arriving here, applies the filter
        // instead.
        if (requestCode == 5 && PermissionUtils.isGranted(grantResults)) {
            onClickMicrophone();
            imageViewMicrophone.clearColorFilter();
        } else {
            imageViewMicrophone.setColorFilter(0xff888888);
        }
    }

    /**
     * Refills the shared articles list in place and then puts new animation wrappers around the
     * adapter, so the rows animate in again on every refresh.
     */
    private void showSearchResults(List<Article> items) {
        articles.clear();
        articles.addAll(items);
        searchResultAdapter.notifyDataSetChanged();
        com.nhaarman.listviewanimations.c.d.a swingRightInAnimationAdapter = new com.nhaarman.listviewanimations.c.d.a
                (searchResultAdapter);
        searchResultAnimator = new b(swingRightInAnimationAdapter);
        searchResultAnimator.a(listViewSearchResult);
        listViewSearchResult.setAdapter(searchResultAnimator);
    }

    public void onEvent(SearchResponse onSearchResponseContentEvent) {
        if (AppUtils.isSuccessful(onSearchResponseContentEvent)) {
            ArticleSearchResponseContentDto content = ((ArticleSearchResponseContentDto)
                    onSearchResponseContentEvent.getContent());
            // The response carries only article IDs, which are resolved against articles already
            // held by the app. Results are shown if any resolve. Otherwise a "not found" message
            // appears only for a full search, and an empty autocomplete response leaves the
            // current results untouched.
            List<Article> articleList = AppUtils.getArticlesByIds(content.getArticleIDList());
            if (articleList != null && !articleList.isEmpty()) {
                showSearchResults(articleList);
            } else if (!onSearchResponseContentEvent.getContent().isAutoComplete()) {
                showMessage(AppUtils.getLocalizedText("search.not.found.result"));
            }
        }

    }

    public void onEvent(AssistantSearchResponse onAssistantSearchResponse) {
        // The analytics helper is constructed before results are shown, so code reached from the
        // offer event can use it.
        if (!AnalyticsHelper.isInitialized()) {
            // Create the helper if it does not exist yet
            new AnalyticsHelper(PlatinumApplication.getInstance());
        }

        if (AppUtils.isSuccessful(onAssistantSearchResponse)) {
            AssistantSearchResponseDto content = ((AssistantSearchResponseDto)
                    onAssistantSearchResponse.getContent());
            // The assistant returns full articles, so they are shown without an ID lookup, and any
            // attached assistant search is posted as an offer.
            showSearchResults(content.getArticles());
            if (onAssistantSearchResponse.getContent().getAssistantSearch() != null)
                postEvent(new OfferEvent(onAssistantSearchResponse.getContent().getAssistantSearch()));
        }
    }

    private void searchArticles(String query, boolean isAutoComplete) {
        SearchRequestContentDto requestDto = RequestFactory.getRequestDto(new SearchRequestContentDto());
        requestDto.setAutocomplete(isAutoComplete);
        requestDto.setKeyword(query);
        if (getLifecycleActivity() instanceof BaseActivity)
            ((BaseActivity) getLifecycleActivity()).onEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.SEARCH_ARTICLE, requestDto));
    }

    public void onEvent(GestureEvent event) {
        switch (event.getType()) {
            case HORIZONTAL:
                // HORIZONTAL moves the outer pager forward one page, VERTICAL moves the current
                // page's inner pager forward one item, and PINCH opens search in browse mode.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case VERTICAL:
                int currentItem = viewPager.getCurrentItem();

                Fragment fragment = pagerAdapter.getFragment(currentItem);
                if (fragment instanceof HomePagerItemFragment) {
                    HomePagerItemFragment homePagerItemFragment = (HomePagerItemFragment) fragment;
                    homePagerItemFragment.verticalViewPager.setCurrentItem(homePagerItemFragment.verticalViewPager.getCurrentItem() + 1);
                }
                break;
            case PINCH:
                openSearch(false);
                break;
        }
    }

    public void onEvent(PageScrollEvent pageScrollEvent) {
        // When a scroll asks for the header, showHeader also closes search, while hiding the
        // header leaves the overlay as it is.
        if (pageScrollEvent.shouldShowHeader()) {
            showHeader();
        } else {
            hideHeader();
        }
    }

    public void onEvent(ActiveFragmentEvent activeFragmentEvent) {
        openSearch(activeFragmentEvent.isSearchClicked());
    }

    public void onEvent(OpenUrlEvent openUrlEvent) {
        showHeader();
    }

    /**
     * Builds four tutorial pages that share one icon, with a subtitle on the first only, and adds
     * the dialog through the child fragment manager. The blurred-background loop starts right
     * after and runs until the dialog's dismiss listener stops it.
     */
    private void showOnBoardingDialog() {
        OnBoardingModel firstPage = new OnBoardingModel(AppUtils.getLocalizedText("tutorial.home.title"), AppUtils.getLocalizedText("tutorial.home.description"), R.drawable.icon_gift_white_big, null);
        firstPage.setItemSubTitle(AppUtils.getLocalizedText("tutorial.home.subtitle"));
        OnBoardingModel secondPage = new OnBoardingModel(AppUtils.getLocalizedText("tutorial.home.two.title"), AppUtils.getLocalizedText("tutorial.home.two.description"), R.drawable.icon_gift_white_big, null);
        OnBoardingModel thirdPage = new OnBoardingModel(AppUtils.getLocalizedText("tutorial.home.three.title"), AppUtils.getLocalizedText("tutorial.home.three.description"), R.drawable.icon_gift_white_big, null);
        OnBoardingModel fourthPage = new OnBoardingModel(AppUtils.getLocalizedText("tutorial.home.four.title"), AppUtils.getLocalizedText("tutorial.home.four.description"), R.drawable.icon_gift_white_big, null);
        List<OnBoardingModel> pages = new ArrayList<>();

        pages.add(firstPage);
        pages.add(secondPage);
        pages.add(thirdPage);
        pages.add(fourthPage);

        OnBoardingDialogForHomeFragment onBoardingDialogForHomeFragment = OnBoardingDialogForHomeFragment.newInstance(pages);
        FragmentTransaction transaction = getChildFragmentManager().b();
        transaction.add(onBoardingDialogForHomeFragment, "");
        transaction.b();
        startIndicatorUpdates();
        onBoardingDialogForHomeFragment.setOnDismissListener(new OnBoardingDialogForHomeFragment.DismissListener() {
            @Override
            public void onDismiss() {
                stopIndicatorUpdates();
            }
        });
    }

    void startIndicatorUpdates() {
        // Runs the updater once right away, and it then reschedules itself every second.
        indicatorUpdater.run();
    }

    void stopIndicatorUpdates() {
        // Removes the pending repeat from the handler, which ends the loop.
        handler.removeCallbacks(indicatorUpdater);
    }

    /**
     * Shows the position as one-based "current+1 / total", with the number in bold and the rest in
     * regular type. For current 4 and total 12 the text is "5 / 12" and the bold span covers index
     * 0 to 1. For current 12 it is "13 / …" with the bold span covering 0 to 2.
     */
    private void updateIndicatorText(int total, int current) {
        TypefaceSpan fontBold = new TypefaceSpan(FontUtils.getTypeface(getContext(), getString(R.string.font_sysabex_satura_bold)));
        TypefaceSpan fontRegular = new TypefaceSpan(FontUtils.getTypeface(getContext(), getString(R.string.font_sysabex_satura_regular)));

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(String.valueOf(current + 1));
        builder.append(" ");
        builder.setSpan(fontBold, 0, current >= 10 ? 2 : 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        builder.append("/ " + String.valueOf(total));
        builder.setSpan(fontRegular, builder.getSpanEnd(fontBold), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        textIndicator.setText(builder);
    }

    /**
     * Compresses the snapshot to JPEG off the main thread, then decodes it and posts it back on
     * the main thread, so the BlurredBackgroundEvent carries the re-encoded bitmap.
     */
    @SuppressLint("StaticFieldLeak")
    class BackgroundBlurTask extends AsyncTask<Bitmap, Double, byte[]> {

        @Override
        protected byte[] doInBackground(Bitmap... params) {

            byte[] blur = compressBitmap(params[0], 50);
            return blur;

        }

        @Override
        protected void onPostExecute(byte[] blur) {
            // A cancelled task posts nothing, even if compression has already finished.
            if (isCancelled()) {
                blur = null;
            }
            if (blur != null) {
                Bitmap bm = decodeBitmap(blur);
                postEvent(new BlurredBackgroundEvent(bm));
            }
        }

    }

    /**
     * Bitmap.compress takes a quality from 0 to 100, and here it is 50. The input bitmap is left
     * as it is, and the JPEG bytes are returned.
     */
    private byte[] compressBitmap(Bitmap bmp, Integer compressQuality) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);
        return baos.toByteArray();

    }

    private void blurBitmapAsync(Bitmap bmp) {
        backgroundTask = new BackgroundBlurTask();
        backgroundTask.execute(bmp);
    }

    /**
     * Decodes the JPEG bytes back into a new Bitmap. BitmapFactory returns null when the bytes
     * cannot be decoded.
     */
    private Bitmap decodeBitmap(byte[] blur) {
        ByteArrayInputStream bytes = new ByteArrayInputStream(blur);
        Bitmap bitmap = BitmapFactory.decodeStream(bytes);
        return bitmap;
    }

}
