/*
 * Builds the full article detail screen as child fragments stacked in one scrolling column.
 * initViews reads the article and adds a header, an optional description, one block per supported
 * component in ascending order, then partner-logo and related-article blocks. Each block gets its
 * own container appended to the root layout, so the order in which blocks are added is the order
 * they are shown in. Lifecycle methods keep the toolbar, analytics and event-bus registration in
 * step with visibility, and scrolling moves the header at half speed. onStart reads the article,
 * so initViews must already have run.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.MapViewActivity;
import com.sysabex.platinum.event.DisallowInterceptEvent;
import com.sysabex.platinum.event.PinSelectEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.fragment.onboarding.OnBoardingPagerDialogFragment;
import com.sysabex.platinum.model.OnBoardingModel;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.FragmentUtils;
import com.sysabex.platinum.util.ImageUtils;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.util.ScreenName;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinumapp.client.dto.component.Component;
import com.sysabex.platinumapp.client.dto.component.ImageGalleryComponent;
import com.sysabex.platinumapp.client.dto.component.NeedToKnowComponent;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.component.TextComponent;
import com.sysabex.platinumapp.client.dto.component.TipComponent;
import com.sysabex.platinumapp.client.dto.component.VideoGalleryComponent;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.enums.ComponentType;
import com.sysabex.rbmshine.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContentDetailMainFragment extends BaseFragment {

    @Bind(R.id.linear_layout_root)
    LinearLayout fragmentContainer;
    @Bind(R.id.scroll_view_root)
    ObservableScrollView observableScrollView;

    /**
     * Set in initViews from "key.item"; updateToolbar, onStart and the pin handler all read it.
     */
    private Article article;

    private ArticleFragment articleFragment;
    /**
     * Holds the last offer fragment added in initViews, and only that fragment receives forwarded
     * activity results.
     */
    private LayoutOfferFragment offerFragment;
    /**
     * Container for the header fragment alone; the scroll callback moves only this container,
     * leaving the rest of the column in place.
     */
    private LinearLayout contentContainer;

    ObservableScrollViewCallbacks scrollCallbacks = new ObservableScrollViewCallbacks() {
        @Override
        public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            // Integer division halves the offset, so a scrollY of 101 moves the header down 50
            // pixels. Net of the scroll, the header rises at about half the speed of the content
            // below it.
            contentContainer.setTranslationY(scrollY / 2);
        }

        // Down and up motion events are ignored; only the scroll offset drives the effect.
        @Override
        public void onDownMotionEvent() {

        }

        @Override
        public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        }
    };

    /**
     * Posts a toolbar with no title, a back icon and the minimum-alpha animation. The map pin
     * action is added only when the article has at least one location, and that is the action the
     * PinSelectEvent handler checks for.
     */
    private void updateToolbar() {

        ToolbarConfig toolbarConfig = new ToolbarConfig(null, ToolbarConfig.ToolbarIcon.BACK, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN);

        if (article.getLocations() != null && article.getLocations().size() > 0) {
            toolbarConfig.setAction(ToolbarConfig.ToolbarAction.MAP_PIN);
        }

        postEvent(toolbarConfig);

    }

    /**
     * Builds a two-page tutorial, bookmark first and then gifting, with texts from labels and
     * large white icons. It is shown as a dialog over a screenshot of the current activity, with
     * the per-page duration read from an integer resource.
     */
    private void showOnboarding() {

        OnBoardingModel firstModel = new OnBoardingModel(AppUtils.getLabel("tutorial.articledetail.bookmark"),
                AppUtils.getLabel("tutorial.articledetail.bookmarkdescription"),
                R.drawable.icon_bookmark_white_big, null);
        OnBoardingModel secondModel = new OnBoardingModel(AppUtils.getLabel("tutorial.articledetail.gifting"),
                AppUtils.getLabel("tutorial.articledetail.giftingdescription"),
                R.drawable.icon_gift_white_big, null);

        List<OnBoardingModel> models = new ArrayList<>();
        models.add(firstModel);
        models.add(secondModel);
        OnBoardingPagerDialogFragment.newInstance(models, ImageUtils.captureScreen(getLifecycleActivity()),
                getResources().getInteger(R.integer.contentdetail_boarding_item_duration)).show(getChildFragmentManager(), "");
    }

    @Override
    protected String getScreenName() {
        // Formatted article-detail name; onStart appends "-" and the title for tracking, while the
        // page start and end analytics calls use it unchanged.
        return AppUtils.formatScreenName(ScreenName.ARTICLE_DETAIL.getValue());
    }

    public void setCurrentScreen(String pageName) {
        AppUtils.setCurrentScreen(pageName);
    }

    /**
     * Results reach this fragment first and are passed only to the stored offer fragment. When an
     * article has several offers, only the last one added sees them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (offerFragment != null) {
            offerFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        Logger.log("ContentDetailMainFragment onDestroy");
        super.onDestroy();
    }

    public void onEvent(DisallowInterceptEvent event) {
        // Keeps the scroll view and its ancestors from intercepting the rest of the current touch
        // gesture; the flag is cleared when the next gesture begins.
        observableScrollView.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Reapplies this screen's toolbar whenever the fragment becomes visible again; becoming hidden
     * changes nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            updateToolbar();
        }
    }

    /**
     * The toolbar is re-posted and event delivery starts here, matching the unregister call in
     * onStop. The analytics page start is recorded only when the current user exists and is marked
     * platinum.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.log("ContentDetailMainFragment onresume");
        updateToolbar();
        registerEventBus();
        PlatinumUser platinumUser = PlatinumApplication.getCurrentUser();
        if (platinumUser != null && platinumUser.isPlatinum()) {
            Analytics.onPageStart((AppCompatActivity) getLifecycleActivity(), getScreenName());
        }
    }

    /**
     * The tracking name is the screen name plus "-" and the article title; a null title appears as
     * the text "null". The same string goes to screen tracking, the current-screen record and the
     * push-notification helper.
     */
    @Override
    public void onStart() {
        super.onStart();

        String screenName = getScreenName() + "-" + article.getTitle();
        trackScreen(screenName);
        setCurrentScreen(screenName);
        Logger.log("ContentDetailMainFragment onstart");
        PushNotificationHelper.onScreenView(screenName);
    }

    /**
     * Ends the analytics page and stops event delivery before the superclass stops the fragment.
     */
    @Override
    public void onStop() {
        Logger.log("ContentDetailMainFragment onstop");
        Analytics.onPageEnd(getScreenName());
        unregisterEventBus();
        super.onStop();
    }

    /**
     * The article goes under "key.item", which initViews reads; the preview flag is stored under
     * "key.action".
     */
    public static ContentDetailMainFragment newInstance(Article article, boolean previewMode) {
        Bundle args = new Bundle();
        args.putSerializable("key.item", article);
        args.putBoolean("key.action", previewMode);
        ContentDetailMainFragment fragment = new ContentDetailMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contentdetail_main;
    }

    /**
     * Wraps the child in a fresh container and appends it, so each child's position follows the
     * order of these calls.
     */
    private void addChildFragment(BaseFragment childFragment) {
        LinearLayout linearLayoutContainer = new LinearLayout(getLifecycleActivity());
        addFragmentToContainer(childFragment, linearLayoutContainer);
    }

    public void trackScreen(String pageName) {
        AppUtils.trackScreen(pageName, getLifecycleActivity());
    }

    public void onEvent(PinSelectEvent event) {
        // Opens the map screen for this article only for the map pin action; any other action is
        // ignored.
        if (event.getAction() == ToolbarConfig.ToolbarAction.MAP_PIN) {
            Intent intent = MapViewActivity.createIntent(getContext(), article);
            startActivity(intent);
        }
    }

    @Override
    protected void initViews(View rootView) {

        article = (Article) getArguments().getSerializable("key.item");
        getArguments().getBoolean("key.action", false);

        // The toolbar is posted here and again on each resume, so it is set even before the first
        // onResume.
        updateToolbar();

        // The header goes into contentContainer rather than a throwaway container because the
        // scroll callback moves that container.
        articleFragment = ArticleFragment.newInstance(article);

        contentContainer = new LinearLayout(getLifecycleActivity());

        addFragmentToContainer(articleFragment, contentContainer);

        String description = article.getDescription();

        // The description block is added only for a non-null, non-empty description, and the elite
        // flag is passed so it can tint its background.
        if (!TextUtils.isEmpty(description)) {
            ArticleDescriptionFragment descriptionFragment = ArticleDescriptionFragment.newInstance(description, article.isPlatinumElite());
            addChildFragment(descriptionFragment);
        }

        // Starts as an empty list, so a null component list adds no component blocks. Otherwise
        // the article's own list is used and sorted in place.
        List<Component> componentList = new ArrayList<>();
        String associationWithImageUrl = null;

        if (article.getComponentList() != null) {
            componentList = article.getComponentList();
        }

        Collections.sort(componentList, new Comparator<Component>() {
            @Override
            public int compare(Component lhs, Component rhs) {

                // Ascending by order: orders 3, 1, 2 become 1, 2, 3, and components with equal
                // orders keep their relative position because Collections.sort is stable.
                return new Integer(lhs.getOrder()).compareTo(rhs.getOrder());
            }
        });

        // Each type string is matched case-insensitively against the enum values, and the full
        // data is then fetched by unique id. A failed lookup or an unmatched type adds no block.
        if (AppUtils.isNotEmpty(componentList)) {

            BaseFragment componentFragment = null;

            for (Component component : componentList) {

                if (component.getComponentType().equalsIgnoreCase(ComponentType.OFFER.getValue())) {

                    OfferComponent offerComponent = AppUtils.getOfferComponentForId(component.getUniqueId());

                    if (offerComponent != null) {

                        // Among several offers, the last one with a non-empty partner logo
                        // supplies the association image shown after all components.
                        if (!TextUtils.isEmpty(offerComponent.getPartnerLogo())) {
                            associationWithImageUrl = offerComponent.getPartnerLogo();
                        }

                        offerFragment = LayoutOfferFragment.newInstance(offerComponent, article);

                        addChildFragment(offerFragment);

                        // An offer's need-to-know text becomes its own block, placed directly
                        // after that offer and carrying the elite flag.
                        String needToKnow = offerComponent.getNeedToKnow();

                        if (!TextUtils.isEmpty(needToKnow)) {

                            NeedToKnowComponent needToKnowComponent = new NeedToKnowComponent();

                            needToKnowComponent.setNeedToKnowText(needToKnow);

                            componentFragment = LayoutNeedToKnowFragment.newInstance(needToKnowComponent, article.isPlatinumElite());
                            addChildFragment(componentFragment);

                        }
                    }
                } else if (component.getComponentType().equalsIgnoreCase(ComponentType.IMAGE.getValue())) {

                    ImageGalleryComponent imageGalleryComponent = AppUtils.getImageGalleryComponentForId(component.getUniqueId());
                    if (imageGalleryComponent != null) {
                        componentFragment = LayoutImageFragment.newInstance(imageGalleryComponent);
                        addChildFragment(componentFragment);
                    }

                } else if (component.getComponentType().equalsIgnoreCase(ComponentType.SURVEY.getValue())) {

                    // Survey components are not shown.

                } else if (component.getComponentType().equalsIgnoreCase(ComponentType.TEXT.getValue())) {

                    TextComponent textComponent = AppUtils.getTextComponentForId(component.getUniqueId());
                    if (textComponent != null) {
                        componentFragment = LayoutTextFragment.newInstance(textComponent);
                        addChildFragment(componentFragment);
                    }
                } else if (component.getComponentType().equalsIgnoreCase(ComponentType.TIP.getValue())) {

                    TipComponent tipComponent = AppUtils.getTipComponentForId(component.getUniqueId());
                    if (tipComponent != null) {
                        componentFragment = LayoutTipsFragment.newInstance(tipComponent, article.getTitle());
                        addChildFragment(componentFragment);
                    }

                } else if (component.getComponentType().equalsIgnoreCase(ComponentType.VIDEO.getValue())) {

                    VideoGalleryComponent videoGalleryComponent = AppUtils.getVideoGalleryComponentForId(component.getUniqueId());
                    if (videoGalleryComponent != null) {
                        componentFragment = LayoutVideoFragment.newInstance(videoGalleryComponent);
                        addChildFragment(componentFragment);
                    }
                }

            }
        }

        // The partner-logo block is appended after every component block, so it appears below
        // them.
        if (!TextUtils.isEmpty(associationWithImageUrl)) {
            LayoutAssociationWithFragment associationWithFragment = LayoutAssociationWithFragment.newInstance(associationWithImageUrl);
            addChildFragment(associationWithFragment);
        }

        // Related articles are added last, so they sit at the bottom of the column.
        if (AppUtils.isNotEmpty(article.getRelatedArticleIds())) {
            LayoutRecommendationFragment recommendationFragment = LayoutRecommendationFragment.newInstance(article.getRelatedArticleIds(), article.isPlatinumElite());
            addChildFragment(recommendationFragment);
        }

        // Registered only after contentContainer exists, so the callback never reads it as null.
        observableScrollView.setScrollViewCallbacks(scrollCallbacks);

        // post defers the tutorial until the scroll view's queued work runs, after initViews has
        // returned. The preference is then switched off so the tutorial appears only once.
        if (ActivityPrefs.isArticleDetailOnboardingEnabled(getLifecycleActivity())) {
            observableScrollView.post(new Runnable() {
                @Override
                public void run() {
                    showOnboarding();
                    ActivityPrefs.setArticleDetailOnboardingEnabled(getLifecycleActivity(), false);
                }
            });
        }
    }

    /**
     * Every container is set vertical and given an assigned view id, because the child fragment is
     * placed by that container id under its own tag. The container is then appended to the root
     * layout.
     */
    private void addFragmentToContainer(BaseFragment fragmentToAdd, LinearLayout linearLayoutContainer) {

        linearLayoutContainer.setOrientation(LinearLayout.VERTICAL);
        AppUtils.assignViewId(linearLayoutContainer);
        FragmentUtils.addFragment(getChildFragmentManager(), linearLayoutContainer.getId(), fragmentToAdd, fragmentToAdd.getFragmentTag());
        fragmentContainer.addView(linearLayoutContainer);

    }
}
