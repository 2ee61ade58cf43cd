/*
 * Shows a user's bills as pages in a ViewPager with a circle indicator, a header for the selected
 * bill, and a list of that bill's detail items that can be expanded or collapsed. newInstance
 * stores the bills in the argument bundle. onViewReady reads them back, builds the pager and
 * detail adapters, and fills the detail list from the first bill. Page changes and each onStart
 * post an InvoiceDetailsEvent, and onEvent(InvoiceDetailsEvent) refills the shared billDetails
 * list from it. The event bus is registered only between onStart and onStop. The pay button and
 * the list footer both open an alert whose confirm action starts another activity.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.adapter.BillDetailAdapter;
import com.sysabex.platinum.adapter.BillPagerAdapter;
import com.sysabex.platinum.event.ChartSelectionEvent;
import com.sysabex.platinum.event.InvoiceDetailsEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AnalyticsKey;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.dialog.PlatinumDialog;
import com.sysabex.platinumapp.client.dto.model.Bill;
import com.sysabex.platinumapp.client.dto.model.BillDetail;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.rbmshine.Analytics;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillsMainFragment extends BaseFragment {

    /**
     * Not bound by annotation; it is looked up inside the inflated list footer in onViewReady.
     */
    PlatinumTextView textViewRedirect;
    @Bind(R.id.circlepageindicator)
    CirclePageIndicator circlePageIndicator;
    /**
     * billDetail layout
     */
    @Bind(R.id.frame_layout_details)
    FrameLayout frameLayoutDetail;
    @Bind(R.id.linear_layout_details_root)
    LinearLayout linearLayoutDetailsRoot;
    @Bind(R.id.relative_layout_content)
    RelativeLayout relativeLayoutContent;
    @Bind(R.id.relative_layout_paybutton)
    RelativeLayout relativeLayoutPayButton;
    @Bind(R.id.listview)
    ListView listViewDetialItems;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.text_view_term)
    PlatinumTextView textViewTerm;
    @Bind(R.id.button_pay)
    PlatinumButton buttonPay;
    @Bind(com.lorrolix.main.R.id.text_view_title)
    PlatinumTextView textViewTittle;
    /**
     * Read from the arguments in onViewReady. Pager positions are used directly as indexes into
     * this list.
     */
    private List<Bill> bills;
    /**
     * The same list instance is handed to BillDetailAdapter. It is cleared and refilled in place,
     * never replaced, so the adapter keeps showing the current contents.
     */
    private List<BillDetail> billDetails;
    private BillDetailAdapter billDetailAdapter;
    /**
     * Looked up inside linearLayoutCloseDetail rather than bound, so both detail title views can
     * be given the same text.
     */
    PlatinumTextView textViewCloseTitle;
    /**
     * Kept in a field so the confirm listener can dismiss the dialog that showDialog returned.
     */
    private PlatinumDialog alertDialog;
    @Bind(R.id.text_view_detailtitle)
    PlatinumTextView textViewDetailTitle;
    @Bind(R.id.linear_layout_closedetail)
    LinearLayout linearLayoutCloseDetail;
    /**
     * Attached through the indicator in onViewReady, which receives the pager's page callbacks
     * once setViewPager is called. Only onPageSelected does any work.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Indexing bills by the page position holds only because the pager adapter was built
            // from this same list.
            final Bill bill = bills.get(position);
            updateInvoiceHeader(bill, position);
            // The details travel as an event instead of being written here, so onStart and page
            // changes share one refill path.
            postEvent(new InvoiceDetailsEvent(bill.getInvoiceDetails()));
        }
    };

    /**
     * Called on every onResume, so the bills title and back icon are restored whenever the screen
     * comes back into view.
     */
    private void setupToolbar() {
        String title = AppUtils.getLocalizedText("bills.title");
        postEvent(new ToolbarConfig(title, ToolbarConfig.ToolbarIcon.BACK_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
    }

    @OnClick(R.id.linear_layout_closedetail)
    public void closeDetail() {
        // Collapsed state: the pay area and the detail frame each get height 0 and weight 2, so
        // they split their weighted space equally.
        LinearLayout.LayoutParams relationLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2);
        relativeLayoutPayButton.setLayoutParams(relationLayoutParam);
        LinearLayout.LayoutParams frameLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2);
        frameLayoutDetail.setLayoutParams(frameLayoutParam);
        // Hiding the detail root finishes the collapse. openDetail reverses both the weights and
        // this visibility.
        linearLayoutDetailsRoot.setVisibility(View.GONE);
    }

    @Override
    protected String getTitle() {
        return AppUtils.getLocalizedText("bills.title");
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

    /**
     * Takes the launch intent from AppUtils and falls back to AppUtils.getFallbackIntent when that
     * is null, so the click handler never passes null to startActivity.
     */
    public void showNoInvoiceAlert() {
        Intent intent = AppUtils.getLaunchIntent(getLifecycleActivity());
        // Copied into a final local so the anonymous listener can capture it.
        final Intent intentte = intent != null ? intent : AppUtils.getFallbackIntent();
        alertDialog = showDialog(AppUtils.getLocalizedText("bill.nohesabim.alert.title"), AppUtils.getLocalizedText("bill.nohesabim.alert.message"), AppUtils.getLocalizedText("bill.nohesabim.alert.dismiss"), AppUtils.getLocalizedText("bill.nohesabim.alert.confirm"), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the dialog before starting the activity, so it is not left open behind
                // the new screen.
                if (alertDialog != null)
                    alertDialog.dismiss();
                startActivity(intentte);
            }
        });
    }

    /**
     * The pay button and the footer's redirect row both lead to the same alert.
     */
    @OnClick(R.id.button_pay)
    public void onClickPayButton() {
        showNoInvoiceAlert();
    }

    /**
     * Clears before adding, so the list holds only the selected bill's details, never those of two
     * bills mixed. The notify call makes the list redraw after the in-place change.
     */
    public void onEvent(InvoiceDetailsEvent invoiceDetailsEvent) {
        billDetails.clear();
        billDetails.addAll(invoiceDetailsEvent.getInvoiceDetails());
        billDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
        PlatinumUser platinumUser = PlatinumApplication.getPlatinumUser();
        // Analytics screen start is sent only for a non-null platinum user. The cast requires the
        // host activity to be an AppCompatActivity.
        if (platinumUser != null && platinumUser.isPlatinum()) {
            Analytics.onScreenStart((AppCompatActivity) getLifecycleActivity(), getTitle());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration comes before the post below, so the re-posted details reach this fragment's
        // own handler.
        registerEventBus();
        // Re-posts the selected bill's details on every start, so after returning to this screen the
        // detail list matches the page shown in the pager.
        if (AppUtils.isNotEmpty(bills)) {
            Bill bill = bills.get(viewPager.getCurrentItem());
            postEvent(new InvoiceDetailsEvent(bill.getInvoiceDetails()));
        }
        // Screen tracking for one title: start and stop tracking run back to back, then the page
        // title, current push screen, navigation name and bills tracking event are recorded.
        String screenTitle = getTitle();
        startTracking(screenTitle);
        stopTracking(screenTitle);
        trackTitle(screenTitle);
        PushNotificationHelper.setCurrentScreen(screenTitle);
        trackScreen("View-Invoice");
        AppUtils.sendTrackingEvent(AppUtils.getTrackingName(AnalyticsKey.MY_BILLS_TRACKING.getValue()));
    }

    @Override
    public void onStop() {
        // Unregisters first, so events posted after the screen stops no longer touch this
        // fragment's views.
        unregisterEventBus();
        String screen = getTitle();
        Analytics.onScreenStop(screen);
        super.onStop();
    }

    @OnClick(R.id.linear_layout_opendetail)
    public void openDetail() {
        //detail is visible
        LinearLayout.LayoutParams relationLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0);
        relativeLayoutPayButton.setLayoutParams(relationLayoutParam);

        LinearLayout.LayoutParams frameLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 4);
        frameLayoutDetail.setLayoutParams(frameLayoutParam);
        linearLayoutDetailsRoot.setVisibility(View.VISIBLE);
    }

    public void trackTitle(String screen) {
        AppUtils.trackPageTitle(screen);
    }

    /**
     * @param items are the arrray of bills
     * @return BillsMainFragment instacne
     */
    public static BillsMainFragment newInstance(List<Bill> items) {
        // The list is stored under "key.item". The cast requires the passed List to also be
        // Serializable (an ArrayList is), or this throws ClassCastException.
        Bundle argument = new Bundle();
        argument.putSerializable("key.item", (Serializable) items);
        BillsMainFragment billFragment = new BillsMainFragment();
        billFragment.setArguments(argument);
        return billFragment;
    }

    /**
     * Scrolls to the selected row and marks it in the adapter. Position -1 means no selection and
     * collapses the details; any other value, e.g. 3, scrolls to row 3, highlights it and expands
     * the details.
     */
    public void onEvent(ChartSelectionEvent selectionEvent) {
        int selectedItem = selectionEvent.getPosition();
        listViewDetialItems.smoothScrollToPosition(selectedItem); //scroll to item
        billDetailAdapter.setSelectedPosition(selectedItem);
        if (selectedItem == -1) {
            closeDetail();
        } else {
            openDetail();
        }
    }

    @Override
    protected void onViewReady(View view) {
        //grab data from bundle
        bills = (List<Bill>) getArguments().getSerializable("key.item");
        ImageView detailImageView = (ImageView) linearLayoutDetailsRoot.findViewById(R.id.image_view_detail_title);
        detailImageView.setImageResource(R.drawable.icon_tridown_withbubble);
        BillPagerAdapter billPagerAdapter = new BillPagerAdapter(getLifecycleActivity(), getChildFragmentManager(), bills);
        viewPager.setAdapter(billPagerAdapter);
        // The indicator must be attached to the pager before the page listener is set on it, so
        // that it forwards page selections.
        circlePageIndicator.setViewPager(viewPager);
        circlePageIndicator.setOnPageChangeListener(pageChangeListener);
        // add data
        billDetails = new ArrayList<>();
        if (AppUtils.isNotEmpty(bills)) {
            Bill bill = bills.get(0);
            updateInvoiceHeader(bill, 0);
            billDetails.addAll(bill.getInvoiceDetails());
            // The indicator is shown only for two or more bills. With an empty list this block is
            // skipped and the header and indicator keep their layout defaults.
            if (bills.size() > 1) {
                circlePageIndicator.setVisibility(View.VISIBLE);
            } else {
                circlePageIndicator.setVisibility(View.GONE);
            }
        }
        //set the adapter
        billDetailAdapter = new BillDetailAdapter(getLifecycleActivity(), billDetails);
        listViewDetialItems.setAdapter(billDetailAdapter);
        // The footer is inflated with no parent and added to the list. Its redirect row opens the
        // same alert as the pay button.
        View footer = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.layout_bill_detail_footer, null, false);
        listViewDetialItems.addFooterView(footer);
        textViewRedirect = (PlatinumTextView) footer.findViewById(R.id.text_view_redirect);
        textViewRedirect.setText(AppUtils.getLocalizedText("bill.hesabim.button"));
        footer.findViewById(R.id.linear_layout_redirect_hesabim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoInvoiceAlert();
            }
        });

        // The same localized label goes to the title in the open detail panel and to the one
        // inside the close control.
        final String title = AppUtils.getLocalizedText("bill.detail.button");
        textViewCloseTitle = (PlatinumTextView) linearLayoutCloseDetail.findViewById(R.id.text_view_detailtitle);
        textViewDetailTitle.setText(title);
        textViewCloseTitle.setText(title);
    }

    /**
     * Builds the header text as the formatted date, then a space and the localized paid or unpaid
     * word, styled from the end of the date to the end. A status of "PAID" (any case) hides the
     * pay button; any other non-empty status shows it. An empty status leaves only the date and
     * sets the title to the open-invoice text. The switch may then replace the title. Example:
     * bills[0] has no status and bills[1] is "PAID". Page 0 keeps the open-invoice title. Page 1
     * shows "date paid" titled last invoice, since bill 0 is the open one.
     */
    private void updateInvoiceHeader(Bill bill, int pagerPosition) {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String invoiceDate = AppUtils.formatDate(bill.getInvoiceDate());
        stringBuilder.append(invoiceDate);
        String invoiceStatus = bill.getPaidStatus();
        if (!TextUtils.isEmpty(invoiceStatus)) {

            if (invoiceStatus.equalsIgnoreCase("PAID")) {
                stringBuilder.append(" ").append(AppUtils.getLocalizedText("bill.paid"));
                // The span starts at invoiceDate.length(), so it also covers the space.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this style.
                stringBuilder.setSpan(new TextAppearanceSpan(getLifecycleActivity(), R.style.PlatinumTextView_MyAccount_Paid), invoiceDate.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                buttonPay.setVisibility(View.GONE);
            } else {
                stringBuilder.append(" ").append(AppUtils.getLocalizedText("bill.unpaid"));
                stringBuilder.setSpan(new TextAppearanceSpan(getLifecycleActivity(), R.style.PlatinumTextView_MyAccount_NotPaid), invoiceDate.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                buttonPay.setVisibility(View.VISIBLE);
            }
        } else {
            textViewTittle.setText(AppUtils.getLocalizedText("bill.openinvoice"));
        }

        textViewTerm.setText(stringBuilder);

        // Page 0 is called the last invoice only when it has a status. Page 1 is the last invoice
        // when bill 0 is open, and the previous one otherwise. Pages 2 and above are always called
        // previous, overwriting the open-invoice title even when their status is empty.
        switch (pagerPosition) {
            case 0:
                if (!TextUtils.isEmpty(bill.getPaidStatus())) {
                    textViewTittle.setText(AppUtils.getLocalizedText("bill.lastinvoice"));
                }
                break;

            case 1:
                Bill lastBill = bills.get(0);
                if (!TextUtils.isEmpty(lastBill.getPaidStatus())) {
                    textViewTittle.setText(AppUtils.getLocalizedText("bill.previousinvoice"));
                } else {
                    textViewTittle.setText(AppUtils.getLocalizedText("bill.lastinvoice"));
                }
                break;

            default:
                textViewTittle.setText(AppUtils.getLocalizedText("bill.previousinvoice"));
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        // The layout this fragment inflates, which must contain every id bound by the fragment's
        // binder.
        return R.layout.fragment_bills_main;
    }
}
