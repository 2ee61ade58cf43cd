/*
 * Shows one remaining allowance as a donut chart with a coloured caption, plus a row of diamond
 * icons for the current user's package level. newInstance stores the allowance in the fragment
 * arguments, and onViewCreated reads it back. onViewCreated then computes the used percentage,
 * builds the donut and the caption, and starts the sweep if the page is showing.
 * setUserVisibleHint replays the sweep whenever the page becomes visible, using the donutView and
 * usedPercent that onViewCreated left behind. Both the donut's back colour and the caption colour
 * come from getColorForPercent, which needs allowance to be set first.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinum.view.DonutChartView;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.RemainingAllowance;

public class RemainingPagerItemFragment extends BaseFragment {

    @Bind(R.id.linear_layout_graphic)
    LinearLayout linearLayoutGraphic;
    @Bind(R.id.linear_layout_diamonds)
    LinearLayout linearLayoutDiamonds;
    @Bind(R.id.text_view_graphic)
    PlatinumTextView textViewGraphic;
    private PlatinumUser user;
    private RemainingAllowance allowance;
    /**
     * Share of the granted balance already consumed, in percent; it is forced to 0 when the
     * allowance carries a package label.
     */
    private double usedPercent;
    /**
     * Stays null until onViewCreated runs, which is why setUserVisibleHint checks it before
     * touching the chart.
     */
    private DonutChartView donutView;

    /**
     * Stops any running animation and zeroes the sweep, so the next animateSweep draws the arc
     * again from empty.
     */
    private void resetDonutAnimation() {
        donutView.clearAnimation();
        donutView.setSweepAngle(0);
        donutView.redraw();
    }

    /**
     * Turns the used percentage into the remaining percentage and compares it with the allowance's
     * thresholds. The positive bound is tested first, so it wins if the two bounds overlap. For
     * example, 30 used gives 70 remaining; with a positive minimum of 50 that is black. A
     * remaining value at or above the negative maximum but below the positive minimum falls
     * through to blue.
     */
    protected int getColorForPercent(double percentage) {
        double percentRemain = 100.0 - percentage;
        if (percentRemain >= allowance.getPositiveColorMin()) {
            return Color.rgb(17, 29, 37);// black
        } else if (percentRemain < allowance.getNegativeColorMax()) {
            return Color.rgb(181, 47, 48);// red
        } else {
            return Color.rgb(110, 160, 203);// blue
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (donutView != null) {
            resetDonutAnimation();
            if (isVisibleToUser) {
                // Maps the percentage onto a full circle, for example 75 percent used gives a 270
                // degree arc.
                double sweepAngle = 360 * usedPercent / 100.0;
                donutView.setStartAngle(0);
                donutView.setSweepAngle((float) sweepAngle);
                donutView.animateSweep(0L);
            }
        }
    }

    /**
     * The allowance goes into the arguments under "key.item", which is the key onViewCreated
     * reads. The fragment must therefore be built through this method, and the allowance has to be
     * Serializable.
     */
    public static RemainingPagerItemFragment newInstance(RemainingAllowance item) {
        Bundle args = new Bundle();
        args.putSerializable("key.item", item);
        RemainingPagerItemFragment fragment = new RemainingPagerItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_remaining_pager_item;
    }

    @Override
    protected void onViewCreated(View view) {
        user = PlatinumApplication.getPlatinumUser();
        allowance = (RemainingAllowance) getArguments().getSerializable("key.item");
        // A non-empty package label is shown as is; otherwise the caption uses the formatted
        // numeric balance.
        String remainReadable = (allowance.getPackageLabel() != null && !allowance.getPackageLabel().isEmpty())
                ? allowance.getPackageLabel() : AppUtils.formatBalance(allowance.getBalance());
        // Example: a balance of 250 out of 1000 granted gives 100 - 25 = 75 percent used.
        usedPercent = 100.0 - allowance.getBalance() * 100.0 / allowance.getGrantedBalance();
        donutView = createDonutView(usedPercent);
        // With a label, the chart built above is replaced by an empty one, and usedPercent is
        // reset to 0. The caption colour and later sweeps then treat the allowance as fully
        // remaining.
        if (allowance.getPackageLabel() != null && !allowance.getPackageLabel().isEmpty()) {
            donutView = createDonutView(0.0);
            usedPercent = 0.0;
        }
        linearLayoutGraphic.addView(donutView);

        Integer packageLevel = null;
        // packageLevel is re-read from the application rather than from the cached user, although
        // both come from the same getter.
        if (PlatinumApplication.getPlatinumUser() != null) {
            packageLevel = PlatinumApplication.getPlatinumUser().getPackageLevel();
        }

        // One diamond is added per package level, so a level of 3 adds three icons, and a level of
        // 0 or below adds none.
        if (user != null && !user.isOtherTariff() && packageLevel != null) {
            int padding = (int) getResources().getDimension(R.dimen.app_padding_tiny);
            for (int i = 1; i <= packageLevel; i++) {
                ImageView image = new ImageView(getLifecycleActivity());
                image.setImageResource(R.drawable.icon_diamond_small);
                image.setPadding(padding, padding, padding, padding);
                linearLayoutDiamonds.addView(image);
            }
        }
        SpannableStringBuilder style = new SpannableStringBuilder();
        // The caption has the amount on the first line and the unit type with the localized
        // "remained" text on the second.
        style.append(remainReadable).append("\n").append(allowance.getUnitType()).append(" " + getString(R.string.myaccount_remained));
        // Both spans cover only the first remainReadable.length() characters, so only the amount
        // is coloured and enlarged three times.
        style.setSpan(new ForegroundColorSpan(getColorForPercent(usedPercent)), 0, remainReadable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(3), 0, remainReadable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewGraphic.setText(style);

        // The page currently shown starts its sweep 100 ms later on a Handler tied to the calling
        // thread's looper. Other pages get their sweep from setUserVisibleHint when they become
        // visible.
        if (isMenuVisible()) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    donutView.animateSweep(0L);
                }
            }, 100);
        }
    }

    /**
     * Builds a chart with a grey front, a back colour chosen by getColorForPercent and a stroke
     * width of 20. Its sweep is value percent of 360 degrees, so a value of 0 gives no arc and
     * takes the colour for 100 percent remaining.
     */
    protected DonutChartView createDonutView(double value) {
        DonutChartView donutChartView = new DonutChartView(getLifecycleActivity());
        donutChartView.setStartAngle(0);
        donutChartView.setColorFront(Color.rgb(210, 218, 220));// grey
        donutChartView.setColorBack(getColorForPercent(value));
        donutChartView.setStrokeWidth(20);
        donutChartView.setSweepAngle((float) (360 * value / 100.0));
        return donutChartView;
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }
}
