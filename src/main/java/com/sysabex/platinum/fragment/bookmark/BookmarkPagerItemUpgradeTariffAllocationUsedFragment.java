/*
 * Shows a bookmark pager page for an offer whose allocation is used up: a fixed no-remaining
 * label, optionally followed by a numbered allocation line, and an upgrade-tariff button.
 * newInstance stores the offer in the arguments under key.item. setupView reads the inherited
 * offer field and asks AppUtils for its usage counts, which decide whether the numbered line
 * appears. Pressing the button posts an OfferRequestEvent for GETTARIFF navigation.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.model.PennaOfferUsage;

public class BookmarkPagerItemUpgradeTariffAllocationUsedFragment extends BookmarkPagerItemBaseFragment
{
    @Bind(R.id.text_view_description)
    PlatinumTextView textViewDescription;

    @Bind(R.id.button_action)
    PlatinumButton buttonAction;

    /**
     * The offer travels in the arguments bundle, so it is kept when Android recreates the fragment
     * from its saved arguments.
     */
    public static BookmarkPagerItemBaseFragment newInstance(OfferComponent offerItem)
    {
        Bundle args = new Bundle();
        args.putSerializable("key.item", offerItem);
        BookmarkPagerItemUpgradeTariffAllocationUsedFragment fragment = new BookmarkPagerItemUpgradeTariffAllocationUsedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.button_action)
    public void onClickActionButton()
    {
        // Only posts the event; the navigation itself is left to whichever subscriber handles
        // OfferRequestEvent.
        postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.GETTARIFF));
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_bookmark_item_upgrade_tariff_allocation_used;
    }

    @Override
    protected String getTitle()
    {
        return null;
    }

    @Override
    protected void setupView(View view)
    {
        // Base setup runs first, before the bound views and the offer are used below.
        super.setupView(view);

        SpannableStringBuilder sb = new SpannableStringBuilder();

        buttonAction.setText(AppUtils.getLabel("bookmark.button.upgradetariff"));
        sb.append(AppUtils.getLabel("bookmark.offer.noremaining"));

        // Both counts stay 0 when no usage is found, which skips the allocation line below.
        int totalAllocation = 0;
        int remainingAllocation = 0;

        PennaOfferUsage offerUsage = AppUtils.getOfferUsage(offer);
        if (offerUsage != null)
        {
            remainingAllocation = offerUsage.getRemainingCount();
            // The total is remaining plus used; for example, remaining 1 and used 2 give a total
            // of 3.
            totalAllocation = remainingAllocation + offerUsage.getUsedCount();
        }

        // With a total of 0, from missing usage or both counts being 0, only the no-remaining
        // label is shown.
        if (totalAllocation > 0)
        {
            SpannableStringBuilder tmpSb = buildAllocationText(remainingAllocation, totalAllocation);
            // Three line breaks separate the label from the allocation line.
            sb.append("\n\n\n").append(tmpSb);
        }

        textViewDescription.setText(sb);
    }

    /**
     * Builds the styled title followed by the numbers 1 to total, each preceded by a space.
     * Numbers up to remaining are black and the rest are grey and struck through. For remaining 1
     * and total 3 the text is the title plus " 1 2 3", with 1 black and 2 and 3 grey and struck
     * through.
     */
    private SpannableStringBuilder buildAllocationText(int remaining,
                                                       int total)
    {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        String title = AppUtils.getLabel("bookmark.allocation");
        sb.append(title);
        sb.setSpan(new TextAppearanceSpan(getLifecycleActivity(), R.style.PlatinumTextView_ContentDetail_LayoutOfferAllocation), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Remaining allocations are shown in black, used ones grey and struck through
        int spanStart = title.length();
        for (int i = 1; i <= total; i++)
        {
            sb.append(" ");
            // Steps past the space so that each span covers only the digits.
            spanStart++;
            String number = String.valueOf(i);
            sb.append(number);
            // Multi-digit numbers widen the span; for example, 10 covers two characters.
            int spanEnd = spanStart + number.length();
            if (i <= remaining)
            {
                sb.setSpan(new ForegroundColorSpan(Color.BLACK),
                           spanStart,
                           spanEnd,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else
            {
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_999b9f)),
                           spanStart,
                           spanEnd,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new StrikethroughSpan(),
                           spanStart,
                           spanEnd,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The next space is appended at this position, so the offset stays in step with the
            // builder's length.
            spanStart = spanEnd;
        }

        return sb;
    }
}
