/*
 * Shows a roaming screen with a header image and intro, a recommended package card, a country
 * search, package lists filtered by phone or tablet, and the world tariff for the chosen country.
 * initViews reads the response and entry point from the arguments that newInstance writes. It also
 * attaches adapters to backing lists that the fragment owns and fills the static texts; later
 * updates only refill those lists and notify the adapters. Picking a country posts a packages
 * request, and the packages response handler stores the result, rebuilds the lists through
 * updatePackageList and updatePackageGroups, and fills the world tariff block. Toolbar, bottom
 * bar, loading and search-mode changes are sent as posted events, not direct calls.
 */
package com.sysabex.platinum.fragment.roaming;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.RoamingAdditionalPackageGroupsAdapter;
import com.sysabex.platinum.adapter.RoamingSearchAdapter;
import com.sysabex.platinum.adapter.RoamingSmartPackagesAdapter;
import com.sysabex.platinum.adapter.RoamingSuperRoamingPackagesAdapter;
import com.sysabex.platinum.event.BottomBarVisibilityEvent;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.event.ScreenTrackEvent;
import com.sysabex.platinum.event.SearchModeEvent;
import com.sysabex.platinum.event.SearchStateEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.model.RoamingAdditionalPackage;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.RoamingCountriesResponse;
import com.sysabex.platinum.network.response.RoamingPackagesResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.EntryPoint;
import com.sysabex.platinum.util.FontUtils;
import com.sysabex.platinum.util.FragmentUtils;
import com.sysabex.platinum.util.HtmlTagHandler;
import com.sysabex.platinum.util.ImageUtils;
import com.sysabex.platinum.util.ScreenName;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.content.RoamingPackagesRequestContentDto;
import com.sysabex.platinumapp.client.dto.content.RoamingPackagesResponseContentDto;
import com.sysabex.platinumapp.client.dto.content.RoamingResponseContentDto;
import com.sysabex.platinumapp.client.dto.model.AdditionalPackageContainer;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.RoamingDto;
import com.sysabex.platinumapp.client.dto.model.RoamingPackage;
import com.sysabex.platinumapp.client.dto.model.RoamingPackageContainer;
import com.sysabex.platinumapp.client.dto.model.SmartInternationallPackageContainer;
import com.sysabex.platinumapp.client.dto.model.WorldTariff;
import com.sysabex.rbmshine.Analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoamingMainFragment extends BaseFragment {

    /**
     * The three LinearList fields show super roaming, smart and additional packages; initViews
     * gives each its adapter, and updatePackageGroups decides what they contain.
     */
    @Bind(R.id.linear_list_additional_packages)
    LinearList linearListAdditionalPackages;
    @Bind(R.id.linear_list_super_roaming)
    LinearList linearListSuperRoaming;
    @Bind(R.id.linear_list_smart_packages)
    LinearList linearListSmartPackages;
    @Bind(R.id.text_view_search_title)
    PlatinumTextView textViewSearchTitle;
    @Bind(R.id.text_view_worldtariff_title)
    PlatinumTextView textViewWorldTariffTitle;
    @Bind(R.id.text_view_worldtariff_call_outgoing)
    PlatinumTextView textViewWorldTariffCallOutgoing;
    @Bind(R.id.text_view_worldtariff_call_incoming)
    PlatinumTextView textViewWorldTariffCallInComing;
    @Bind(R.id.text_view_worldtariff_net_min)
    PlatinumTextView textViewWorldTariffNetMin;
    @Bind(R.id.text_view_worldtariff_net_middle)
    PlatinumTextView textViewWorldTariffNetMiddle;
    @Bind(R.id.text_view_worldtariff_net_max)
    PlatinumTextView textViewWorldTariffNetMax;
    @Bind(R.id.text_view_worldtariff_sms)
    PlatinumTextView textViewWorldTariffSms;
    @Bind(R.id.text_view_filter_phone)
    PlatinumTextView textViewFilterPhone;
    @Bind(R.id.text_view_filter_tablet)
    PlatinumTextView textViewFilterTablet;
    @Bind(R.id.text_view_recommended_title)
    PlatinumTextView textViewRecommendedTitle;
    @Bind(R.id.text_view_recommended_description)
    PlatinumTextView textViewRecommendedDescription;
    @Bind(R.id.text_view_recommended_detail)
    PlatinumTextView textViewRecommendedDetail;
    @Bind(R.id.text_view_recommended_price)
    PlatinumTextView textViewRecommendedPrice;
    @Bind(R.id.text_view_more_packages)
    PlatinumTextView textViewMorePackages;
    @Bind(R.id.text_view_cancelsearchfilter)
    PlatinumTextView textViewCancelSearchFilter;
    /**
     * Drives the header parallax through scrollCallbacks, and is scrolled down by
     * onClickEdittextSearch when search opens.
     */
    @Bind(R.id.scroll_view_root)
    ObservableScrollView observableScrollView;
    @Bind(R.id.frame_layout_top_image)
    FrameLayout frameLayoutTopImage;
    @Bind(R.id.frame_layout_top_text)
    FrameLayout frameLayoutTopText;
    /**
     * Acts as the tap target that opens search; typing happens in autoCompleteTextViewSearch, and
     * the chosen country is copied back into this field.
     */
    @Bind(R.id.edit_text_search)
    PlatinumEditText editTextSearch;
    /**
     * The two underline views get their width from the measured filter labels in
     * updateFilterViews, and only the selected filter's underline is visible.
     */
    @Bind(R.id.view_filter_mobile_underline)
    View viewFilterMobileUnderline;
    @Bind(R.id.view_filter_tablet_underline)
    View viewFilterTabletUnderline;
    /**
     * Holds the search overlay, which onClickEdittextSearch shows and resetSearch hides.
     */
    @Bind(R.id.relative_layout_search)
    RelativeLayout relativeLayoutSearch;
    /**
     * Receives a bitmap snapshot of relativeLayoutRoot each time search opens.
     */
    @Bind({R.id.image_view_search_bg})
    ImageView imageViewSearchBg;
    @Bind({R.id.button_recommended_action})
    PlatinumButton buttonRecommendedAction;
    @Bind({R.id.auto_complete_textview_search})
    AutoCompleteTextView autoCompleteTextViewSearch;
    @Bind({R.id.relative_layout_root})
    RelativeLayout relativeLayoutRoot;
    @Bind({R.id.image_view_delete})
    ImageView imageViewSearchDelete;
    @Bind({R.id.linear_layout_filter})
    LinearLayout linearLayoutFilter;
    @Bind({R.id.linear_layout_worldtariff})
    LinearLayout linearLayoutWorldTariff;
    /**
     * Visible only when the selected containers hold more than one package in total, as computed
     * at the end of updatePackageGroups.
     */
    @Bind({R.id.linear_layout_more_packages})
    LinearLayout linearLayoutMorePackages;

    private RoamingResponseContentDto responseContent;
    /**
     * Read only by setupToolbar, which uses it to choose between a back icon and a navigation
     * icon.
     */
    private EntryPoint entryPoint;

    /**
     * Created in initViews; the scroll callback reads its relativeLayoutTopImage, so it must exist
     * before the first scroll event.
     */
    RoamingTopImageFragment topImageFragment;

    private RoamingDto roamingDto;
    /**
     * Stays null until the first packages response arrives; updatePackageList dereferences it.
     */
    private RoamingPackagesResponseContentDto packagesResponse;
    /**
     * This and the two following lists are created once in initViews and passed to their adapters;
     * the update methods clear and refill them in place rather than reassigning them.
     */
    List<RoamingPackage> superRoamingPackages;
    private List<SmartInternationallPackageContainer> smartPackages;
    private List<RoamingAdditionalPackage> additionalPackages;
    /**
     * Only the map's values are used, as the search suggestion texts.
     */
    private Map<String, String> countryNames;
    /**
     * Holds the last suggestion picked from the dropdown; bindWorldTariff appends it to the world
     * tariff title.
     */
    private String searchQuery;
    private List<String> searchSuggestions;
    private RoamingSearchAdapter searchAdapter;

    private RoamingAdditionalPackageGroupsAdapter additionalPackagesAdapter;
    RoamingSuperRoamingPackagesAdapter superRoamingAdapter;
    RoamingSmartPackagesAdapter smartPackagesAdapter;

    /**
     * Exactly one of mobileSelected and tabletSelected is true: they start as true and false, and
     * each filter handler sets one and clears the other.
     */
    private boolean mobileSelected = true;
    private boolean tabletSelected = false;
    /**
     * When false, updatePackageGroups shows a single package; when true, it shows every package of
     * the selected container.
     */
    private boolean moreExpanded = false;

    @Override
    protected String getScreenName() {
        // This name is shared by logging, page tracking, session tracking, push tracking and the
        // Analytics start and stop calls.
        return AppUtils.formatScreenName(ScreenName.ROAMING.getValue());
    }

    public void logScreen(String screenName) {
        AppUtils.logScreen(screenName, getLifecycleActivity());
    }

    public void trackPage(String screenName) {
        AppUtils.trackPage(screenName);
    }

    public void trackSession(String screenName) {
        AppUtils.trackSession(screenName);
    }

    /**
     * Steps run in order: bars and state events first, then the scroll, then a snapshot of the
     * screen taken before the overlay becomes visible, so the snapshot shows the page underneath.
     */
    @OnClick(R.id.edit_text_search)
    public void onClickEdittextSearch() {
        postEvent(new SearchStateEvent(true));
        postEvent(new BottomBarVisibilityEvent(false));
        // Scrolls down a fixed 1000 px; smoothScrollBy stops at the end of the scroll range when
        // less room is left.
        observableScrollView.smoothScrollBy(0, 1000);
        autoCompleteTextViewSearch.requestFocus();
        imageViewSearchBg.setImageBitmap(ImageUtils.getBitmapFromView(relativeLayoutRoot));
        relativeLayoutSearch.setVisibility(View.VISIBLE);
        // Opens the suggestion list right away instead of waiting until the threshold number of
        // characters has been typed.
        autoCompleteTextViewSearch.showDropDown();
        AppUtils.showKeyboard(getLifecycleActivity());
        // The event carries a callback that cancels search; resetSearch later posts
        // SearchModeEvent(null) to clear it.
        postEvent(new SearchModeEvent(() -> onClickSeachCancel()));
    }


    @OnClick(R.id.linear_layout_mobile)
    public void onClickFilterMobile() {
        // Tapping the already active filter returns here, so no rebuild happens and
        // packagesResponse is not read.
        if (mobileSelected) {
            return;
        }
        // Both flags are set together to keep exactly one filter active; the views are refreshed
        // before the list is rebuilt.
        mobileSelected = true;
        tabletSelected = false;

        updateFilterViews();
        updatePackageList();
    }

    @OnClick(R.id.linear_layout_tablet)
    public void onClickFilterTablet() {
        if (tabletSelected) {
            return;
        }
        tabletSelected = true;
        mobileSelected = false;

        updateFilterViews();
        updatePackageList();
    }

    /**
     * Each tap flips moreExpanded; updateFilterViews switches the label and arrow, then
     * updatePackageList rebuilds the lists at the new size.
     */
    @OnClick(R.id.linear_layout_more_packages)
    public void onClickMorePackages() {
        if (moreExpanded) {
            moreExpanded = false;
        } else {
            moreExpanded = true;
        }
        updateFilterViews();
        updatePackageList();
    }

    @OnClick(R.id.button_recommended_action)
    public void onClickRecommendedActionButton() {
        // Posts the button URL from the roamingDto that initViews took from the static values.
        postEvent(new OpenUrlEvent2(roamingDto.getButtonUrl()));
    }

    @OnClick(R.id.image_view_cancel)
    public void onClickSeachCancel() {
        resetSearch();
    }

    @OnClick(R.id.image_view_delete)
    public void onClickSearchDelete() {
        // Only empties the typed text; the overlay stays open until cancel or a selection calls
        // resetSearch.
        autoCompleteTextViewSearch.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar config is posted again on every resume.
        setupToolbar();

        PlatinumUser user = PlatinumApplication.getPlatinumUser();
        // The Analytics screen starts only for a platinum user, while onStop calls stopScreen for
        // every user.
        if (user != null && user.isPlatinum()) {
            Analytics.startScreen((AppCompatActivity) getLifecycleActivity(), getScreenName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The event bus is registered here and unregistered in onStop, so the onEvent handlers are
        // paired with the started state.
        registerEventBus();
        String screenName = getScreenName();
        logScreen(screenName);
        trackPage(screenName);
        trackSession(screenName);
        PushNotificationHelper.trackScreen(screenName);

        // Requests the roaming country list on every start.
        postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.ROAMING_COUNTRIES));
    }

    @Override
    public void onStop() {
        super.onStop();

        unregisterEventBus();
        Analytics.stopScreen(getScreenName());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_roaming_main;
    }

    @Override
    protected void initViews(View view) {
        // These argument keys must match the ones newInstance writes; responseContent is
        // dereferenced below without a null check.
        entryPoint = (EntryPoint) getArguments().getSerializable("key.where");
        responseContent = (RoamingResponseContentDto) getArguments().getSerializable("key.item");

        postEvent(new ScreenTrackEvent("roaming"));

        roamingDto = responseContent.getStaticValues();

        additionalPackages = new ArrayList<>();
        additionalPackagesAdapter = new RoamingAdditionalPackageGroupsAdapter(getLifecycleActivity(), additionalPackages);
        linearListAdditionalPackages.setAdapter(additionalPackagesAdapter);

        superRoamingPackages = new ArrayList<>();
        superRoamingAdapter = new RoamingSuperRoamingPackagesAdapter(getLifecycleActivity(), superRoamingPackages);
        // A null introduction text becomes an empty string before it reaches the adapter.
        superRoamingAdapter.setDescription(roamingDto.getIntroductionText() != null ?
                roamingDto.getIntroductionText() : "");
        linearListSuperRoaming.setAdapter(superRoamingAdapter);

        smartPackages = new ArrayList<>();
        smartPackagesAdapter = new RoamingSmartPackagesAdapter(getLifecycleActivity(), smartPackages);

        searchSuggestions = new ArrayList<>();
        searchAdapter = new RoamingSearchAdapter(getLifecycleActivity(), searchSuggestions);
        searchAdapter.setNotifyOnChange(true);
        final Typeface homeSansBoldFont = FontUtils.getTypeface(getLifecycleActivity(), getString(R.string
                .font_sysabex_satura_regular));
        autoCompleteTextViewSearch.setTypeface(homeSansBoldFont);
        // Suggestions appear after three typed characters until the country list arrives, when
        // onEvent lowers the threshold.
        autoCompleteTextViewSearch.setThreshold(3);
        autoCompleteTextViewSearch.setAdapter(searchAdapter);

        linearListSmartPackages.setAdapter(smartPackagesAdapter);

        observableScrollView.setScrollViewCallbacks(scrollCallbacks);
        String title = responseContent.getStaticValues().getTitle() != null ?
                responseContent.getStaticValues().getTitle() : "";
        topImageFragment = RoamingTopImageFragment.newInstance(roamingDto.getImage(), title);
        FragmentUtils.replaceFragment(getChildFragmentManager(), frameLayoutTopImage.getId(),
                topImageFragment, topImageFragment.getFragmentTag());

        String introText = responseContent.getStaticValues().getIntroductionText();
        // The intro fragment is added only when the text is non-null and non-empty; otherwise
        // frameLayoutTopText stays empty.
        if (!TextUtils.isEmpty(introText)) {
            BaseFragment textFragment = RoamingTopTextFragment.newInstance(introText);
            FragmentUtils.replaceFragment(getChildFragmentManager(), frameLayoutTopText.getId(),
                    textFragment, textFragment.getFragmentTag());
        }

        textViewFilterPhone.setText(AppUtils.getLocalizedText("roaming.phone"));
        textViewFilterTablet.setText(AppUtils.getLocalizedText("roaming.pctablet"));
        textViewWorldTariffTitle.setText(AppUtils.getLocalizedText("standart.world.tariff.title"));

        textViewSearchTitle.setText(AppUtils.getLocalizedText("roaming.search.title"));
        editTextSearch.setHint(AppUtils.getLocalizedText("roaming.search.placeholder"));
        autoCompleteTextViewSearch.setHint(AppUtils.getLocalizedText("roaming.search.placeholder"));
        textViewCancelSearchFilter.setText(AppUtils.getLocalizedText("search.dismiss"));

        buttonRecommendedAction.setText(AppUtils.getLocalizedText("tariff.button.upgrade"));

        bindRecommendedPackage();

        // With the initial flags, this draws the phone filter as selected and the "more" label as
        // collapsed.
        updateFilterViews();

        // A picked suggestion is copied into both fields, closes search, and triggers the packages
        // request for that text.
        autoCompleteTextViewSearch.setOnItemClickListener((parent, view1, position, id) -> {
            searchQuery = (String) parent.getItemAtPosition(position);
            autoCompleteTextViewSearch.setText(searchQuery);
            editTextSearch.setText(searchQuery);

            resetSearch();
            // Passes the suggestion text itself, which comes from the values of the country map.
            loadPackagesForCountry(searchQuery);
        });

    }

    /**
     * RequestFactory prepares the request DTO, and only the country is set here; the response
     * comes back as a RoamingPackagesResponse event.
     */
    private void loadPackagesForCountry(String countryCode) {
        RoamingPackagesRequestContentDto roamingPackagesRequestContentDto = RequestFactory.getRequestDto(new
                RoamingPackagesRequestContentDto());
        roamingPackagesRequestContentDto.setCountry(countryCode);
        postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.ROAMING_PACKAGES,
                roamingPackagesRequestContentDto));
    }

    /**
     * Undoes onClickEdittextSearch: shows the bottom bar, clears the search-mode callback, hides
     * the keyboard, signals the end of search and hides the overlay.
     */
    private void resetSearch() {
        postEvent(new BottomBarVisibilityEvent(true));
        postEvent(new SearchModeEvent(null));
        AppUtils.hideKeyboard(getLifecycleActivity());
        postEvent(new SearchStateEvent(false));
        relativeLayoutSearch.setVisibility(View.GONE);
    }

    /**
     * Stores the DTO under "key.item" and the entry point under "key.where", which initViews reads
     * back.
     */
    public static RoamingMainFragment newInstance(RoamingResponseContentDto dto, EntryPoint
            entryPoint) {
        final RoamingMainFragment fragment = new RoamingMainFragment();
        final Bundle args = new Bundle();
        args.putSerializable("key.item", dto);
        args.putSerializable("key.where", entryPoint);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes the filter labels, the underlines and the "more" toggle from the current flags; it
     * does not touch the package lists.
     */
    private void updateFilterViews() {

        int WHITE = getResources().getColor(R.color.white);
        int GRAY = getResources().getColor(R.color.c_797271);

        Spannable spannablePhone = new SpannableString(getString(R
                .string.rooaming_filter_phone));
        // The selected filter gets white text and a visible underline; the other gets gray text
        // and INVISIBLE, which keeps its space so the row does not shift.
        if (mobileSelected) {
            spannablePhone.setSpan(new UnderlineSpan(), 0, spannablePhone.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textViewFilterPhone.setTextColor(WHITE);
            viewFilterMobileUnderline.setVisibility(View.VISIBLE);
        } else {
            textViewFilterPhone.setTextColor(GRAY);
            viewFilterMobileUnderline.setVisibility(View.INVISIBLE);
        }

        Spannable spannableTablet = new SpannableString(getString(R.string.rooaming_filter_tablet_computer));
        if (tabletSelected) {
            spannableTablet.setSpan(new UnderlineSpan(), 0, spannableTablet.length(),
                    Spannable.SPAN_POINT_MARK_MASK);

            viewFilterTabletUnderline.setVisibility(View.VISIBLE);
            textViewFilterTablet.setTextColor(WHITE);
        } else {
            viewFilterTabletUnderline.setVisibility(View.INVISIBLE);
            textViewFilterTablet.setTextColor(GRAY);
        }

        // measure(0, 0) passes an UNSPECIFIED spec, so each label's measured width is its natural
        // text width, and that width is copied onto its underline.
        textViewFilterPhone.measure(0, 0);
        textViewFilterTablet.measure(0, 0);

        viewFilterMobileUnderline.getLayoutParams().width = textViewFilterPhone.getMeasuredWidth();
        viewFilterTabletUnderline.getLayoutParams().width = textViewFilterTablet.getMeasuredWidth();

        //Update more packages options
        if (moreExpanded) {
            textViewMorePackages.setText(AppUtils.getLocalizedText("roaming.options.less"));
            textViewMorePackages.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
                    .icon_triangle_up, 0);
        } else {
            textViewMorePackages.setText(AppUtils.getLocalizedText("roaming.options.more"));
            textViewMorePackages.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
                    .icon_triangle_down, 0);
        }
    }

    /**
     * Builds the one-container list for the active filter (mobile or PC packages); it must only
     * run after a packages response has set packagesResponse.
     */
    private void updatePackageList() {
        List<RoamingPackageContainer> containers = new ArrayList<>();
        if (mobileSelected) {
            containers.add(packagesResponse.getMobilePackages());
        }
        if (tabletSelected) {
            containers.add(packagesResponse.getPcPackages());
        }

        updatePackageGroups(containers);
    }

    /**
     * Fills the recommended card from roamingDto; the details are parsed as HTML with
     * HtmlTagHandler for extra tags.
     */
    private void bindRecommendedPackage() {

        textViewRecommendedTitle.setText(roamingDto.getRecommendedPackageTitle());
        textViewRecommendedDescription.setText(roamingDto.getRecommendedPackageShortDesc());
        textViewRecommendedDetail.setText(Html.fromHtml(roamingDto.getRecommendedPackageDetails(), null,
                new HtmlTagHandler()));

        // For example, price "29", currency "TL" and period "monthly" give "29TL", a newline, then
        // "monthly". "29" is drawn at double size, "29TL" in the primary color, and the period
        // line is unstyled.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(roamingDto.getPrice());
        sb.setSpan(new RelativeSizeSpan(2f), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(roamingDto.getCurrencyUnit());
        // Because the spans are EXCLUSIVE_EXCLUSIVE, text appended after them does not extend
        // them, so the newline and period line keep the default style.
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary)), 0, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("\n");
        sb.append(roamingDto.getPricePeriod());

        textViewRecommendedPrice.setText(sb);
    }

    /**
     * Both variants share the title and the minimum alpha; only the icon depends on whether the
     * screen was entered from content detail.
     */
    private void setupToolbar() {
        postEvent(entryPoint == EntryPoint.CONTENTDETAIL
                ? new ToolbarConfig(AppUtils.getLocalizedText("roaming.title"), ToolbarConfig.IconType.BACK_BLUE, false,
                        ToolbarConfig.AlphaType.ALPHA_MIN)
                : new ToolbarConfig(AppUtils.getLocalizedText("roaming.title"), ToolbarConfig.IconType.NAVIGATION_BLUE,
                        false, ToolbarConfig.AlphaType.ALPHA_MIN));
    }

    /**
     * Collects the super roaming, smart and additional packages to show from the given containers,
     * sets the adapter highlights, refills the three lists, and shows the "more" row only if the
     * containers hold more than one package in total.
     */
    private void updatePackageGroups(List<RoamingPackageContainer> packageContainers) {
        List<RoamingPackage> superRoamingPackagesToShow = new ArrayList<>();
        List<SmartInternationallPackageContainer> smartPackageToShow = new ArrayList<>();
        List<RoamingAdditionalPackage> additionalPackageToShow = new ArrayList<>();
        // Becomes true when the additional groups are the first category with content: when
        // collapsed and they were picked, or when expanded and no super or smart package was
        // collected before them.
        boolean additionalPriority = false;
        // When collapsed, only the first package of the first non-empty group is shown
        for (RoamingPackageContainer container : packageContainers) {
            List<RoamingPackage> superRoamingPackages = container.getSuperRoamingPackages();
            List<SmartInternationallPackageContainer> smartPackages = container.getSmartInternationalPackages();
            Map<String, List<AdditionalPackageContainer>> additionalPackageMap = container.getAdditionalPackageMap();
            // Each map key becomes one RoamingAdditionalPackage group holding that key's list, in
            // the map's iteration order.
            List<RoamingAdditionalPackage> additionalPackages = new ArrayList<>();

            for (Map.Entry<String, List<AdditionalPackageContainer>> entry : additionalPackageMap.entrySet()) {
                additionalPackages.add(new RoamingAdditionalPackage(entry.getKey(), entry.getValue()));
            }

            // Collapsed: the first non-empty category, checked in the order super, smart,
            // additional, contributes its first item, and break leaves the container loop.
            // Expanded: every non-empty category is added.
            if (AppUtils.isNotEmpty(superRoamingPackages)) {
                if (!moreExpanded) {
                    superRoamingPackagesToShow.add(superRoamingPackages.get(0));
                    break;
                } else {
                    superRoamingPackagesToShow.addAll(superRoamingPackages);
                }
            }

            if (AppUtils.isNotEmpty(smartPackages)) {
                if (!moreExpanded) {
                    smartPackageToShow.add(smartPackages.get(0));
                    break;
                } else {
                    smartPackageToShow.addAll(smartPackages);
                }
            }

            if (AppUtils.isNotEmpty(additionalPackages)) {
                if (!moreExpanded) {
                    additionalPackageToShow.add(additionalPackages.get(0));
                    additionalPriority = true;
                    break;
                } else {
                    // The check uses the lists collected so far, so a container whose super or
                    // smart list is non-empty keeps additional groups unhighlighted.
                    if (superRoamingPackagesToShow.isEmpty() && smartPackageToShow.isEmpty()) {
                        additionalPriority = true;
                    }
                    additionalPackageToShow.addAll(additionalPackages);
                }
            }
        }

        additionalPackagesAdapter.setHighlighted(additionalPriority);

        // The first non-empty list, in the order super, smart, additional, is highlighted; if all
        // three are empty, none of these setters runs and the earlier highlight flags remain.
        if (superRoamingPackagesToShow.size() > 0) {
            superRoamingAdapter.setHighlighted(true);
            smartPackagesAdapter.setHighlighted(false);
            additionalPackagesAdapter.setHighlightFirst(false);
        } else if (smartPackageToShow.size() > 0) {
            superRoamingAdapter.setHighlighted(false);
            smartPackagesAdapter.setHighlighted(true);
            additionalPackagesAdapter.setHighlightFirst(false);
        } else if (additionalPackageToShow.size() > 0) {
            superRoamingAdapter.setHighlighted(false);
            smartPackagesAdapter.setHighlighted(false);
            additionalPackagesAdapter.setHighlightFirst(true);
        }

        updateSuperRoamingPackages(superRoamingPackagesToShow);
        updateSmartPackages(smartPackageToShow);
        updateAdditionalPackages(additionalPackageToShow);

        // Counts every package, not just the ones shown. Additional packages are counted per entry
        // inside each map value, not per key. For example, 0 super, 2 smart and one key with 3
        // entries give 5, so the "more" row is visible.
        int totalPackages = 0;
        for (RoamingPackageContainer container : packageContainers) {
            totalPackages += container.getSuperRoamingPackages().size();
            totalPackages += container.getSmartInternationalPackages().size();

            Map<String, List<AdditionalPackageContainer>> additionalPackageMap = container.getAdditionalPackageMap();
            List<AdditionalPackageContainer> additionalPackages = new ArrayList<>();
            for (Map.Entry<String, List<AdditionalPackageContainer>> entry : additionalPackageMap.entrySet()) {
                additionalPackages.addAll(entry.getValue());
            }
            totalPackages += additionalPackages.size();
        }

        if (totalPackages > 1) {
            linearLayoutMorePackages.setVisibility(View.VISIBLE);
        } else {
            linearLayoutMorePackages.setVisibility(View.GONE);
        }
    }

    /**
     * priceText must contain "TL", because its index is the end of the size span. For "1,50 TL"
     * the index is 5, so "1,50 " is doubled, the whole price is colored, and text is appended on a
     * new line without styling.
     */
    private SpannableStringBuilder buildPriceText(String priceText, String text) {
        int indexOfTL = priceText.indexOf("TL");

        SpannableStringBuilder spannableStringBuilderPrice = new SpannableStringBuilder();
        spannableStringBuilderPrice.append(priceText);
        spannableStringBuilderPrice.setSpan(new RelativeSizeSpan(2f), 0, indexOfTL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilderPrice.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary)), 0,
                spannableStringBuilderPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilderPrice.append("\n");
        spannableStringBuilderPrice.append(text);
        return spannableStringBuilderPrice;
    }

    /**
     * The three update methods clear and refill the list held by their adapter, then notify it so
     * the LinearList redraws.
     */
    private void updateSuperRoamingPackages(List<RoamingPackage> packages) {
        superRoamingPackages.clear();
        superRoamingPackages.addAll(packages);
        superRoamingAdapter.notifyDataSetChanged();
    }

    private void updateSmartPackages(List<SmartInternationallPackageContainer> packages) {
        smartPackages.clear();
        smartPackages.addAll(packages);
        smartPackagesAdapter.notifyDataSetChanged();
    }

    private void updateAdditionalPackages(List<RoamingAdditionalPackage> packages) {
        additionalPackages.clear();
        additionalPackages.addAll(packages);
        additionalPackagesAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the suggestions from the country map values, then installs a new adapter over the same
     * list.
     */
    public void onEvent(RoamingCountriesResponse roamingCountriesResponse) {

        countryNames = roamingCountriesResponse.getContent();
        searchSuggestions.clear();
        searchSuggestions.addAll(countryNames.values());
        searchAdapter.notifyDataSetChanged();

        searchAdapter = new RoamingSearchAdapter(getLifecycleActivity(), searchSuggestions);
        searchAdapter.setNotifyOnChange(true);
        // setThreshold treats any value of 0 or less as 1, so after this call suggestions appear
        // from the first typed character.
        autoCompleteTextViewSearch.setThreshold(-1);
        autoCompleteTextViewSearch.setAdapter(searchAdapter);
    }

    /**
     * Hides the loading indicator, stores the content, rebuilds the lists for the current filter,
     * and then shows the filter row and the world tariff.
     */
    public void onEvent(RoamingPackagesResponse packagesResponse) {
        postEvent(new LoadingEvent(false));
        this.packagesResponse = packagesResponse.getContent();

        updatePackageList();

        // Gives the super roaming list the subtitle text that comes with this response.
        superRoamingAdapter.setSubTitle(this.packagesResponse.getSuperRoamingText());
        linearLayoutFilter.setVisibility(View.VISIBLE);

        showWorldTariff(this.packagesResponse.getWorldTariff());
    }

    /**
     * Rebuilds the package list once more, then fills the tariff block.
     */
    private void showWorldTariff(final WorldTariff worldTariff) {
        updatePackageList();
        bindWorldTariff(worldTariff);
    }

    /**
     * The title gets the localized heading plus " " and searchQuery when a country has been
     * picked, for example the heading followed by the chosen country name.
     */
    private void bindWorldTariff(WorldTariff worldTariff) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.getLocalizedText("standart.world.tariff.title"));
        if (!TextUtils.isEmpty(searchQuery)) {
            sb.append(" ");
            sb.append(searchQuery);
        }
        textViewWorldTariffTitle.setText(sb);

        // Each rate string goes through buildPriceText, so every one of them must contain "TL".
        textViewWorldTariffCallInComing.setText(buildPriceText(worldTariff.getIncomingCallRate(), AppUtils.getLocalizedText
                ("roaming.incomingcall")));
        textViewWorldTariffCallOutgoing.setText(buildPriceText(worldTariff.getOutgoingCallRate(), AppUtils.getLocalizedText
                ("roaming.outgoingcall")));
        textViewWorldTariffNetMin.setText(buildPriceText(worldTariff.getInternetUpTo10MbRate(), AppUtils.getLocalizedText
                ("roaming.internetupto10")));
        textViewWorldTariffNetMiddle.setText(buildPriceText(worldTariff.getInternet10To20MbRate(), AppUtils.getLocalizedText
                ("roaming.internetup10to20")));
        textViewWorldTariffNetMax.setText(buildPriceText(worldTariff.getInternet20MbPlusRate(), AppUtils.getLocalizedText
                ("roaming.internetup20plus")));
        textViewWorldTariffSms.setText(buildPriceText(worldTariff.getSmsRate(), AppUtils.getLocalizedText("roaming.sms")));

        // The tariff block becomes visible only after its texts are set.
        linearLayoutWorldTariff.setVisibility(View.VISIBLE);
    }

    /**
     * Created with the fragment and attached to the scroll view in initViews; it uses
     * topImageFragment, which initViews assigns before attaching it.
     */
    ObservableScrollViewCallbacks scrollCallbacks = new ObservableScrollViewCallbacks() {
        // scrollY / 2 is integer division, so a scrollY of 301 moves the image 150 px.
        @Override
        public void onScrollChanged(int scrollY, boolean firstScroll,
                                    boolean dragging) {
            // Parallax: the top image moves at half the scroll speed
            topImageFragment.relativeLayoutTopImage.setTranslationY(scrollY / 2);
        }

        // Touch down and up or cancel events are ignored; only the scroll position matters.
        @Override
        public void onDownMotionEvent() {

        }

        @Override
        public void onUpOrCancelMotionEvent(ScrollState scrollState) {

        }
    };
}
