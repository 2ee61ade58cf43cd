/*
 * Shows the user's current tariff and a list of recommended tariffs, taken from a
 * TariffResponseContentDto passed in through newInstance. For the current tariff that means its
 * name, description, benefits, extra privileges and an upgrade price block. onViewCreated reads
 * the content from the arguments, hands the user tariff to bindUserTariff and fills the
 * recommended list. The header toggles the user tariff content, with userTariffCollapsed holding
 * the state and the arrow icon following it. onStart registers the event bus and fires screen
 * tracking, and onStop undoes both. onEvent for a purchase response reports the result and tracks
 * an upgrade name built from selectedPeriod and upgradeTariffName.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.MyAccountTariffBenefitListAdapter;
import com.sysabex.platinum.adapter.MyAccountTariffExtraPrivilegesAdapter;
import com.sysabex.platinum.adapter.RecommendedTariffItemAdapter;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.event.PackageEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.response.BuyPackageResponse;
import com.sysabex.platinum.util.AnimationHelper;
import com.sysabex.platinum.util.AppUtils;
import com.lorrolix.main.util.TTagHandler;
import com.sysabex.platinum.util.PlatinumAnalyticsKey;
import com.sysabex.platinum.util.PlatinumScreenName;
import com.sysabex.platinum.util.TypefaceSpan;
import com.sysabex.platinum.util.FontUtils;
import com.sysabex.platinum.util.ServerConfig;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.content.TariffResponseContentDto;
import com.sysabex.platinumapp.client.dto.model.PackageTariff;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.TariffBenefit;
import com.sysabex.platinumapp.client.dto.model.TariffPriceModel;
import com.sysabex.rbmshine.Analytics;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TariffMainFragment extends BaseFragment {

    @Bind(R.id.text_view_usertariff_grouptitle)
    PlatinumTextView textViewUserTariffGroupTitle;
    @Bind(R.id.linear_layout_diamonds_usertariff)
    LinearLayout linearLayoutUserTariffDiamonds;
    @Bind(R.id.text_view_usertariff_name)
    PlatinumTextView textViewUserTariffName;
    @Bind(R.id.linear_list_usertariff_benefitlist)
    LinearList linearListUserTariffBenefitList;
    @Bind(R.id.linear_list_usertariff_extraprivileges)
    LinearList linearListUserTariffExtraPrivileges;
    @Bind(R.id.linear_layout_usertariff_content)
    LinearLayout linearLayoutUserTariffContent;
    @Bind(R.id.linear_layout_usertariff_header)
    LinearLayout userTariffHeader;
    @Bind(R.id.recommended_tariff_list)
    LinearList recommendedTariffListView;
    @Bind(R.id.linear_layout_usertariffbenefit)
    LinearLayout linearLayoutUserTariffBenefit;
    @Bind(R.id.linear_layout_usertariff_extraprivileges)
    LinearLayout linearLayoutUserTariffExtraBenefits;
    @Bind(R.id.text_view_usertariff_description)
    PlatinumTextView textViewUserTariffDescription;
    @Bind(R.id.text_view_tariffpriviliges_title)
    PlatinumTextView textViewPriviligeTitle;
    @Bind(R.id.linear_layout_price)
    LinearLayout linearLayoutUserTariffPrice;
    @Bind(R.id.text_view_priceyearly_user_tariff)
    PlatinumTextView textViewUserTariffPriceYearly;
    @Bind(R.id.button_price_yearly_user_tariff)
    PlatinumButton buttonPriceYearlyUserTariff;
    /**
     * Set in onViewCreated from the arguments key that newInstance writes.
     */
    private TariffResponseContentDto tariffContent;
    /**
     * False until the first collapse. True shows the up arrow and false the down arrow, and the
     * header click reads it to choose between expanding and collapsing.
     */
    private boolean userTariffCollapsed;
    /**
     * Appended after the period key to form the tracking name when a purchase succeeds.
     */
    private String upgradeTariffName;
    /**
     * Chooses which upgrade tracking key starts that name; when null, no key is added.
     */
    private TariffMainFragment.PeriodType selectedPeriod;

    /**
     * The content must be Serializable and is stored under "key.item", which onViewCreated reads
     * back. The fragment therefore has to be created here.
     */
    public static TariffMainFragment newInstance(TariffResponseContentDto tariffContent) {
        Bundle args = new Bundle();
        args.putSerializable("key.item", tariffContent);
        TariffMainFragment fragment = new TariffMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_myaccount_tariffsmain;
    }

    /**
     * Used both by the header toggle and by onViewCreated when there are no recommendations. The
     * flag and icon are set together so the next header click expands the section.
     */
    private void collapseUserTariffContent() {
        AnimationHelper.collapse(linearLayoutUserTariffContent);
        userTariffCollapsed = true;
        textViewUserTariffGroupTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_triangle, 0);
    }

    /**
     * Runs on every onResume, so the localized title and blue back icon are posted again each time
     * the fragment returns to the foreground.
     */
    private void setupTitleBar() {
        String toolbarTitle = AppUtils.getLocalizedString("tariff.title");
        ToolbarConfig toolbarConfig = new ToolbarConfig(toolbarTitle, ToolbarConfig.ToolbarIcon.BACK_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN);
        postEvent(toolbarConfig);
    }

    @Override
    protected String getScreenTitle() {
        return AppUtils.getTrackingName(PlatinumScreenName.TARIFFS.getValue());
    }

    /**
     * This wrapper and the other track methods below forward straight to AppUtils; onStart calls
     * each of them with the screen title.
     */
    public void trackEvent(String e) {
        AppUtils.trackEvent(e);

    }

    public void trackPageWithActivity(String s) {
        AppUtils.trackScreen(s, getLifecycleActivity());
    }

    public void trackCustomEvent(String eventName) {
        AppUtils.trackCustomEvent(eventName);
    }

    /**
     * The arrow drawable must change together with the flag. If they drift apart, the icon shows
     * the wrong direction for the next click.
     */
    @OnClick(R.id.linear_layout_usertariff_header)
    public void onClickUserTariffLayout() {
        if (userTariffCollapsed) {
            AnimationHelper.expand(linearLayoutUserTariffContent);
            userTariffCollapsed = false;
            textViewUserTariffGroupTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_triangle, 0);
        } else {
            collapseUserTariffContent();
        }
    }

    public void onEvent(PackageEvent event) {
        event.getData();
        throw null;
    }

    /**
     * Screen start analytics are recorded only for platinum users, whereas onStop reports the
     * screen stop for every user.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupTitleBar();
        PlatinumUser platinumUser = PlatinumApplication.getPlatinumUser();
        if (platinumUser != null && platinumUser.isPlatinum()) {
            Analytics.trackScreenStart((AppCompatActivity) getLifecycleActivity(), getScreenTitle());
        }
    }

    /**
     * Registering the event bus here is what lets the onEvent methods receive events while the
     * fragment is started. The same screen title is sent to several tracking calls, followed by a
     * fixed view event and the privileges event.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
        String title = getScreenTitle();
        trackPageWithActivity(title);
        trackCustomEvent(title);
        trackPageView(title);
        PushNotificationHelper.setCurrentScreen(title);
        trackEvent("View-Tariff");
        String eventName = AppUtils.getTrackingName(PlatinumAnalyticsKey.PRIVILEGES_TRACKING.getValue());
        AppUtils.trackScreenEvent(eventName);
    }

    /**
     * Unregistering happens before super.onStop, so no bus event reaches the fragment once it
     * begins stopping.
     */
    @Override
    public void onStop() {
        unregisterEventBus();
        Analytics.trackScreenStop(getScreenTitle());
        super.onStop();
    }

    public void trackPageView(String s) {
        AppUtils.trackPageView(s);
    }

    /**
     * The loading indicator is hidden first, whatever the outcome. On success, the tracking name
     * is the period key followed by the tariff name; for example, a yearly purchase yields the
     * yearly upgrade key with the name appended.
     */
    public void onEvent(BuyPackageResponse event) {
        postEvent(new LoadingEvent(false));
        if (AppUtils.isSuccessful(event)) {
            showMessageDialog("Success", event.getContent().getResponseMessage());
            StringBuilder eventNameStringBuilder = new StringBuilder();
            // With selectedPeriod null, no period key is appended.
            if (selectedPeriod != null) switch (selectedPeriod) {
                case YEARLY:
                    eventNameStringBuilder.append(AppUtils.getTrackingName(PlatinumAnalyticsKey.TARIFF_UPGRADE_YEARLY.getValue()));
                    break;
                case MONTHLY:
                    eventNameStringBuilder.append(AppUtils.getTrackingName(PlatinumAnalyticsKey.TARIFF_UPGRADE_MONTHLY.getValue()));
                    break;
            }
            eventNameStringBuilder.append(upgradeTariffName);
            String eventName = eventNameStringBuilder.toString();
            trackPageView(eventName);
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    /**
     * A null user tariff leaves its section unbound. An empty or null recommended list collapses
     * the user tariff section instead of filling the list.
     */
    @Override
    protected void onViewCreated(View view) {
        tariffContent = (TariffResponseContentDto) getArguments().getSerializable("key.item");
        PackageTariff userTariff = tariffContent.getUserTariff();
        if (userTariff != null) {
            bindUserTariff(userTariff);
        }
        List<PackageTariff> recommendedTariffs = tariffContent.getRecommendedTariffList();
        if (recommendedTariffs != null && !recommendedTariffs.isEmpty()) {
            RecommendedTariffItemAdapter adapter = new RecommendedTariffItemAdapter(getLifecycleActivity(), recommendedTariffs);
            recommendedTariffListView.setAdapter(adapter);
        } else {
            collapseUserTariffContent();
        }
        textViewUserTariffGroupTitle.setText(AppUtils.getLocalizedString("tariff.yourtariff.title"));
        textViewPriviligeTitle.setText(AppUtils.getLocalizedString("tariff.privilages.title"));
    }

    /**
     * Binds only the name for an other tariff, and removes the header arrow and click so that
     * section can no longer be toggled. Without a current user it hands off to
     * AppUtils.handleMissingUser and binds nothing more. In every other case it fills the
     * description, the benefits, the privileges and possibly the price block.
     */
    private void bindUserTariff(final PackageTariff userTariff) {
        textViewUserTariffName.setText(userTariff.getTitle());
        if (userTariff.isOtherTariff()) {
            userTariffHeader.setClickable(false);
            textViewUserTariffGroupTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (PlatinumApplication.getPlatinumUser() == null) {
            AppUtils.handleMissingUser(getContext());
        } else {
            // A null description becomes an empty string. Html.fromHtml then passes any tags the
            // framework does not handle itself to TTagHandler.
            String htmlDesc = userTariff.getShortDescription() != null ? userTariff.getShortDescription() : "";
            textViewUserTariffDescription.setText(Html.fromHtml(htmlDesc, null, new TTagHandler()));

            // Benefits are merged in a fixed order: voice, data, SMS, then other. Each getter must
            // return a non-null list because addAll rejects null.
            List<TariffBenefit> benefitList = new ArrayList<>();
            benefitList.addAll(userTariff.getVoiceBenefitList());
            benefitList.addAll(userTariff.getDataBenefitList());
            benefitList.addAll(userTariff.getSmsBenefitList());
            benefitList.addAll(userTariff.getOtherBenefitList());
            MyAccountTariffBenefitListAdapter benefitListAdapter = new MyAccountTariffBenefitListAdapter(getLifecycleActivity(), TariffListType.USER, benefitList);
            linearListUserTariffBenefitList.setAdapter(benefitListAdapter);
            List<String> extraPrivileges = userTariff.getPrivilegeList();
            // When AppUtils.isNotEmpty rejects the privilege list, the whole extra privileges
            // layout is hidden instead of showing an empty list.
            if (AppUtils.isNotEmpty(extraPrivileges)) {
                MyAccountTariffExtraPrivilegesAdapter privilegesAdapter = new MyAccountTariffExtraPrivilegesAdapter(getLifecycleActivity(), TariffListType.USER, extraPrivileges);
                linearListUserTariffExtraPrivileges.setAdapter(privilegesAdapter);
            } else
                linearLayoutUserTariffExtraBenefits.setVisibility(View.GONE);

            TariffPriceModel tariffPrice = userTariff.getCampaignToShowInPopularPrice();
            // The price block is made visible only on this path, which requires no campaign on the
            // tariff and a price model to be present.
            if (!userTariff.isHasCampaign() && tariffPrice != null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();

                String price = tariffPrice.getPrice();
                ssb.append(price);
                // Example: price "49", unit "$" and time unit "mo" give "49$/mo". The first two
                // characters are drawn at double size, and the primary colour below spans all six.
                ssb.setSpan(new RelativeSizeSpan(2), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ssb.append(tariffPrice.getPriceUnit());
                ssb.append("/");
                ssb.append(tariffPrice.getPriceTimeUnit());
                ssb.setSpan(new ForegroundColorSpan(getLifecycleActivity().getResources().getColor(R.color.primary)),
                        0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ssb.append("\n");

                String yearlyLabel = AppUtils.getLocalizedString("tariff.yearly");
                // Start and end are taken before the label is appended, so the colour and typeface
                // spans cover exactly the label. After "49$/mo\n" the label starts at index 7.
                int start = ssb.length();
                int end = start + yearlyLabel.length();

                ssb.append(yearlyLabel);
                ssb.setSpan(new ForegroundColorSpan(getLifecycleActivity().getResources().getColor(R.color.c_AFB5B9)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                Typeface periodLabelTypeFace = FontUtils.getTypeface(getLifecycleActivity(), getString(R.string.font_sysabex_satura_regular));
                ssb.setSpan(new TypefaceSpan(periodLabelTypeFace), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textViewUserTariffPriceYearly.setText(ssb);
                buttonPriceYearlyUserTariff.setText(AppUtils.getLocalizedString("tariff.button.upgrade"));

                // The detail URL and campaign postfix are read when the button is clicked. They
                // are joined onto ServerConfig.baseUrl with a "campaign" query parameter and
                // posted as an OpenUrlEvent2.
                buttonPriceYearlyUserTariff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tariffCampaignUrlPostfix = userTariff.getCampaignUrlPostfix();
                        String tariffDetailUrl = userTariff.getDetailUrl();
                        EventBus.getDefault().post(new OpenUrlEvent2(ServerConfig.baseUrl + AppUtils.appendQueryParameter(tariffDetailUrl, "campaign", tariffCampaignUrlPostfix)));
                    }
                });
                linearLayoutUserTariffPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tells the benefit and privilege adapters which list they fill; this fragment passes USER.
     */
    public enum TariffListType {
        USER,
        RECOMMENDED
    }

    /**
     * Read in the purchase response handler to pick the yearly or monthly upgrade tracking key.
     */
    public enum PeriodType {
        YEARLY,
        MONTHLY
    }
}
