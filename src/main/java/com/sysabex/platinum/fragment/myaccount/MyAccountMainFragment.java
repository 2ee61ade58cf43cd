/*
 * Shows the user's remaining allowances as pager pages with a circle indicator. A header above the
 * pages shows the selected allowance's package name, refresh date and zone. onViewReady reads the
 * usage response and entry point from the arguments that newInstance stored. It builds one list of
 * allowances, sets up the pager, shows the first allowance and opens an offer dialog for the first
 * allowance that has an offer URL. Tapping the bills text posts a navigation request. A
 * buy-package response stops the loading indicator and shows the result. Events are received while
 * the bus is registered, between onStart and onStop.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.UsagePagerAdapter;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.PackageEvent;
import com.sysabex.platinum.event.ScreenTrackEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.BuyPackageResponse;
import com.sysabex.platinum.util.AnalyticsKey;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.EntryPoint;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.dialog.OfferPackageDialog;
import com.sysabex.platinumapp.client.dto.content.BuyPackageRequestContentDto;
import com.sysabex.platinumapp.client.dto.content.RemainingUsageResponseContentDto;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.RemainingAllowance;
import com.sysabex.rbmshine.Analytics;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class MyAccountMainFragment extends BaseFragment {

    @Bind(R.id.circlepageindicator)
    CirclePageIndicator circlePageIndicator;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.text_view_undildate)
    PlatinumTextView textViewUntilDate;
    @Bind(R.id.text_view_packagename)
    PlatinumTextView textViewTitleAndPackageName;
    /**
     * Data, voice, sms and other allowances joined in that order. Pager positions index into this
     * list.
     */
    private List<RemainingAllowance> allowances;
    private RemainingUsageResponseContentDto usageResponse;
    /**
     * Read from the "key.where" argument and used to pick the toolbar icon.
     */
    private EntryPoint entryPoint;
    /**
     * Attached through the indicator in onViewReady. Each selected page updates the header from
     * the allowance at that position.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            showAllowance(allowances.get(position));
        }
    };
    /**
     * Static, so the field outlives this instance and the response handler dismisses whichever
     * offer dialog was stored last.
     */
    private static OfferPackageDialog offerDialog;

    /**
     * A CONTENTDETAIL entry point gets a back icon; any other value, null included, gets the
     * navigation icon.
     */
    private void updateToolbar() {
        String screen = AppUtils.getLocalizedText("myaccount.title");
        if (entryPoint == EntryPoint.CONTENTDETAIL) {
            postEvent(new ToolbarConfig(screen, ToolbarConfig.ToolbarIcon.BACK_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
        } else {
            postEvent(new ToolbarConfig(screen, ToolbarConfig.ToolbarIcon.NAVIGATION_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
        }
    }

    @Override
    protected String getTitle() {
        return AppUtils.getLocalizedText("myaccount.title");
    }

    public void trackScreen(String screenNavigation) {
        AppUtils.trackNavigation(screenNavigation);
    }

    public void startTracking(String screen) {
        AppUtils.startScreenTracking(screen, getLifecycleActivity());
    }

    public void stopTracking(String screen) {
        AppUtils.stopScreenTracking(screen);
    }

    @OnClick(R.id.text_view_bills)
    public void onClickBills() {
        // Only posts a request for the bills navigation. The fragment does nothing further itself.
        postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.GETBILLS));
    }

    public void onEvent(PackageEvent packageEvent) {
        BuyPackageRequestContentDto requestContentDto = RequestFactory.getRequestDto(new BuyPackageRequestContentDto());
        packageEvent.getCode();
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
        PlatinumUser platinumUser = PlatinumApplication.getPlatinumUser();
        // Screen start is reported only for a non-null platinum user, and the cast requires an
        // AppCompatActivity host.
        if (platinumUser != null && platinumUser.isPlatinum()) {
            Analytics.onScreenStart((AppCompatActivity) getLifecycleActivity(), getTitle());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
        String screenTitle = getTitle();
        startTracking(screenTitle);
        stopTracking(screenTitle);
        // Unlike the other calls here, the page title is tracked under the tracking name for
        // REMAINING, not under the screen title.
        trackTitle(AppUtils.getTrackingName(AnalyticsKey.REMAINING.getValue()));
        PushNotificationHelper.setCurrentScreen(screenTitle);
        trackScreen("View-Usage");
        AppUtils.sendTrackingEvent(AppUtils.getTrackingName(AnalyticsKey.MY_ACCOUNT_TRACKING.getValue()));
    }

    @Override
    public void onStop() {
        // Unregisters before reporting screen stop, so no events reach this fragment once it has
        // stopped.
        unregisterEventBus();
        String screen = getTitle();
        Analytics.onScreenStop(screen);
        super.onStop();
    }

    public void trackTitle(String screen) {
        AppUtils.trackPageTitle(screen);
    }

    /**
     * create instance for fragment
     */
    public static MyAccountMainFragment newInstance(RemainingUsageResponseContentDto usageResponse, EntryPoint entryPoint) {
        // Both values are stored under fixed keys that onViewReady reads back with the same
        // strings.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key.item", usageResponse);
        bundle.putSerializable("key.where", entryPoint);
        MyAccountMainFragment offerFragment = new MyAccountMainFragment();
        offerFragment.setArguments(bundle);
        return offerFragment;
    }

    public void onEvent(BuyPackageResponse response) {
        // The loading indicator is turned off whatever the outcome.
        postEvent(new LoadingEvent(false));
        if (AppUtils.isSuccessful(response)) {
            // On success an offer dialog that is still showing is closed, and then the server's
            // response message is shown.
            if (offerDialog != null && offerDialog.isShowing()) {
                offerDialog.dismiss();
            }
            showInfoDialog("Success", response.getContent().getResponseMessage());
        } else {
            showError(AppUtils.getErrorMessage());
        }
    }

    @Override
    protected void onViewReady(View view) {
        // Needs arguments from newInstance. Each of the four lists read below must be non-null,
        // since addAll rejects null.
        usageResponse = (RemainingUsageResponseContentDto) getArguments().getSerializable("key.item");
        updateToolbar();
        postEvent(new ScreenTrackEvent("account"));
        entryPoint = (EntryPoint) getArguments().getSerializable("key.where");
        allowances = new ArrayList<>();
        List<RemainingAllowance> dataAllowances = usageResponse.getDataList();
        allowances.addAll(dataAllowances);
        allowances.addAll(usageResponse.getVoiceList());
        allowances.addAll(usageResponse.getSmsList());
        allowances.addAll(usageResponse.getOtherList());
        UsagePagerAdapter adapter = new UsagePagerAdapter(getLifecycleActivity(), getChildFragmentManager(), allowances);
        viewPager.setAdapter(adapter);
        circlePageIndicator.setViewPager(viewPager);
        circlePageIndicator.setOnPageChangeListener(pageChangeListener);
        // With no allowances the header is left as the layout set it.
        if (AppUtils.isNotEmpty(allowances)) {
            RemainingAllowance remainingAllowance = allowances.get(0);
            // update header
            showAllowance(remainingAllowance);
        }
        // Stops at the first allowance with a non-null offer URL, so at most one dialog opens.
        // Example: with no URL among data but one on voice entry 1, that voice entry's URL is
        // used.
        for (RemainingAllowance remainingAllowance : allowances) {
            if (remainingAllowance.getPackageOfferUrl() != null) {
                offerDialog = new OfferPackageDialog(getLifecycleActivity(), remainingAllowance.getPackageOfferUrl());
                offerDialog.show();
                break;
            }
        }
    }

    /**
     * Shows the package name. Below it comes the refresh date, then a newline and the zone, each
     * only when non-empty. Example: date and zone both present give "date\nzone"; with an empty
     * date the text starts with the newline.
     */
    private void showAllowance(RemainingAllowance remainingAllowance) {
        textViewTitleAndPackageName.setText(remainingAllowance.getBalancePackageName());
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String remainingDate = remainingAllowance.getRefreshDate();
        if (!TextUtils.isEmpty(remainingDate)) {
            stringBuilder.append(remainingDate);
        }
        String zoneType = remainingAllowance.getZoneType();
        if (!TextUtils.isEmpty(zoneType)) {
            stringBuilder.append("\n");
            stringBuilder.append(zoneType);
        }
        textViewUntilDate.setText(stringBuilder);
    }

    @Override
    protected int getLayoutResId() {
        // The layout inflated for this screen, which must contain every id bound above.
        return R.layout.fragment_myaccount_main;
    }

}
