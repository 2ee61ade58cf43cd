/*
 * Shows the upgrade-tariff bookmark pager page. The description text view gets two labels fetched
 * from AppUtils, and the action button gets the upgrade label. newInstance places the offer in the
 * arguments under key.item. Pressing the button posts an OfferRequestEvent for GETTARIFF
 * navigation, the same request the allocation-used page sends.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

public class BookmarkPagerItemUpgradeTariffFragment extends BookmarkPagerItemBaseFragment
{
    @Bind(R.id.text_view_description)
    PlatinumTextView textViewDescription;

    @Bind(R.id.button_action)
    PlatinumButton buttonAction;

    /**
     * The return type is the base fragment type so that pager code can treat every bookmark page
     * alike.
     */
    public static BookmarkPagerItemBaseFragment newInstance(OfferComponent offerItem)
    {
        Bundle args = new Bundle();
        args.putSerializable("key.item", offerItem);
        BookmarkPagerItemUpgradeTariffFragment fragment = new BookmarkPagerItemUpgradeTariffFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.button_action)
    public void onClickActionButton()
    {
        postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.GETTARIFF));
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_bookmark_item_upgrade_tariff;
    }

    @Override
    protected String getTitle()
    {
        return null;
    }

    @Override
    protected void setupView(View view)
    {
        // Base setup runs before the inherited offer is read below.
        super.setupView(view);

        SpannableStringBuilder sb = new SpannableStringBuilder();

        String description = offer.getDescription();
        sb.append(description);
        String subDescription = offer.getDescription();
        sb.append("\n\n").
                  append(subDescription);

        sb.setSpan(new TextAppearanceSpan(getLifecycleActivity(), R.style.PlatinumTextView_Bookmark_UpgradeTariffSubDescription),
                   description.length(),
                   sb.length(),
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The button uses the same label key as the allocation-used page.
        buttonAction.setText(AppUtils.getLabel("bookmark.button.upgradetariff"));
        description = AppUtils.getLabel("bookmark.text.upgradetariff");
        subDescription = AppUtils.getLabel("bookmark.offer.upgradetariff");
        // The final text is the upgrade text label, a single newline, then the offer upgrade
        // label.
        StringBuilder sb2 = new StringBuilder().append(description).append("\n").append(subDescription);
        textViewDescription.setText(sb2);
    }
}
