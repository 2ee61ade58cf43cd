/*
 * Shows one bill as a ring pie chart of its invoice details, with the amount and description in
 * the centre and a row of diamond icons. newInstance stores the Bill in the arguments under
 * "key.item", and initViews reads it back before anything else, because the centre text and the
 * chart data both depend on it. Slice i of the chart matches invoice detail i, since
 * buildChartData keeps list order. The touch listener maps a touch to a slice index, with -1
 * meaning none; it posts a ChartSelectionEvent for the change and switches the centre text between
 * that detail and the bill total.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.ChartSelectionEvent;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.model.BillsPieChartData;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PieChartView;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.Bill;
import com.sysabex.platinumapp.client.dto.model.BillDetail;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;

import java.util.ArrayList;
import java.util.List;

public class BillPagerItemFragment extends BaseFragment {
    @Bind(R.id.text_view_graphic_inner)
    PlatinumTextView textViewGraphicInner;
    @Bind(R.id.linear_layout_graphic)
    LinearLayout linearLayoutGraphic;
    @Bind(R.id.linear_layout_diamonds)
    LinearLayout linearLayoutDiamonds;

    private PieChartView pieChartView;
    /**
     * Set only in initViews; createPieChart, updateAmountText and buildChartData all read it, so
     * it must be assigned before any of them runs.
     */
    private Bill bill;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_item;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    private PieChartView createPieChart() {
        PieChartView pieChartView = new PieChartView(getLifecycleActivity());
        pieChartView.setColorBack(AppUtils.getChartColor(4));
        pieChartView.setStrokeWidth(20);
        pieChartView.setMarginAll(10);
        pieChartView.setStartedAnimation(0.1f);
        pieChartView.animateChart(50);
        // One chart entry per invoice detail, in the same order, which lets a region index be used
        // directly as an index into getInvoiceDetails.
        pieChartView.setPieChartDataList(buildChartData(bill.getInvoiceDetails()));
        return pieChartView;
    }

    private void addDiamonds() {
        PlatinumUser platinumUser = PlatinumApplication.getPlatinumUser();
        // getDimension returns pixels as a float, and the cast truncates it to a whole pixel
        // count.
        int padding = (int) getResources().getDimension(R.dimen.app_padding_tiny);
        // A missing user or package level adds no icons; a level of 3 adds three, and zero or a
        // negative level adds none.
        if (platinumUser != null && platinumUser.getPackageLevel() != null) {
            for (int i = 1; i <= platinumUser.getPackageLevel(); i++) {
                ImageView iv = new ImageView(getLifecycleActivity());
                iv.setImageResource(R.drawable.icon_diamond_small);
                iv.setPadding(padding, padding, padding, padding);
                linearLayoutDiamonds.addView(iv);
            }
        }
    }

    public static BillPagerItemFragment newInstance(Bill content) {
        Bundle args = new Bundle();
        // Round-trips through the arguments Bundle, so Bill must be Serializable and the fragment
        // receives it back in initViews.
        args.putSerializable("key.item", content);
        BillPagerItemFragment fragment = new BillPagerItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View v) {
        bill = (Bill) getArguments().getSerializable("key.item");

        // -1 means no slice is selected, so the centre first shows the bill total.
        updateAmountText(-1);

        addDiamonds();

        pieChartView = createPieChart();

        linearLayoutGraphic.addView(pieChartView);
        linearLayoutGraphic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int index = pieChartView.getRegionAt(event.getRawX(), event.getY());
                // A repeat touch on the selected slice, or outside the ring while nothing is
                // selected, is consumed without posting an event or redrawing.
                if (index == pieChartView.getSelectedRegion()) {
                    // touch on same region, nothing to update
                    return true;
                }
                pieChartView.setSelectedRegion(index);

                postEvent(new ChartSelectionEvent(index));
                if (index != -1) {
                    // Keeps ancestor views from taking over the gesture, so dragging across slices
                    // stays with the chart.
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    // get touched object
                    List<BillsPieChartData> pieChartDataList = pieChartView.getPieChartDataList();
                    BillsPieChartData chartData = pieChartDataList.get(index);

                    pieChartView.refresh();
                    updateAmountText(index);

                    return true;
                } else {
                    updateAmountText(index);
                    pieChartView.refresh();
                    // Returning false for a touch outside every slice leaves the gesture free for
                    // ancestor views to handle.
                    return false;
                }
            }
        });
    }

    /**
     * Builds the centre text: the formatted amount enlarged three times, the currency string, both
     * coloured, then a line break and the upper-cased description; -1 selects the bill total with
     * a localized label, any other value selects that invoice detail.
     */
    private void updateAmountText(int selectedRegion) {
        double amount;
        String descr;
        if (selectedRegion == -1) {
            amount = bill.getTotalAmount();
            descr = AppUtils.getLocalizedString("myaccount.totalamount");
        } else {

            // selectedRegion must be a valid index here; it comes from a chart built one entry per
            // invoice detail.
            BillDetail billDetail = bill.getInvoiceDetails().get(selectedRegion);
            amount = billDetail.getAmount();
            descr = billDetail.getDescription();
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(AppUtils.formatAmount(amount));
        // enlarge the amount
        sb.setSpan(new RelativeSizeSpan(3f), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(getString(R.string.tl));
        // color the amount and currency
        sb.setSpan(new ForegroundColorSpan(AppUtils.getChartColor(0)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("\n");
        sb.append(descr.toUpperCase());

        textViewGraphicInner.setText(sb);
    }

    /**
     * Converts each detail's percentage into a sweep angle in degrees, so 25 becomes 25 * 360 /
     * 100 = 90, and colours slices by position; input that AppUtils.isNotEmpty rejects yields an
     * empty list and so a chart with no slices.
     */
    private List<BillsPieChartData> buildChartData(List<BillDetail> dataPoints) {
        List<BillsPieChartData> list = new ArrayList<>();
        if (AppUtils.isNotEmpty(dataPoints)) {

            for (int i = 0; i < dataPoints.size(); i++) {
                BillDetail d = dataPoints.get(i);
                BillsPieChartData data = new BillsPieChartData();
                data.setColor(AppUtils.getChartColor(i));
                data.setAngle(d.getInvoicePercentage() * 360.0 / 100.0);
                list.add(data);
            }
        }
        return list;
    }

}
