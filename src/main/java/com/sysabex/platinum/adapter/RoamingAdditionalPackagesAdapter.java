/*
 * Fills the nested list of one package group, one row per package container, showing a title, a
 * price line, a nested list of benefits and a learn-more link. getView merges the container's
 * benefit lists into a single list for a RoamingAdditionalPackagesBenefitsAdapter, builds the
 * price text with spans, and wires the link to post an OpenUrlEvent2 on the default EventBus. It
 * then calls applyHighlight, which sets colours and text appearances and re-applies the medium
 * font to the title, price and link. highlightFirst, set by the group adapter before this adapter
 * is attached, marks only row 0 as highlighted.
 */
package com.sysabex.platinum.adapter;

import de.greenrobot.event.EventBus;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.FontUtils;
import com.sysabex.platinum.util.TypefaceSpan;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.AdditionalPackage;
import com.sysabex.platinumapp.client.dto.model.AdditionalPackageContainer;

import java.util.ArrayList;
import java.util.List;

public class RoamingAdditionalPackagesAdapter extends BaseAdapter {

    private Context context;
    private List<AdditionalPackageContainer> packages;
    /**
     * When true, only the row at position 0 and its benefits get the highlighted look; when false,
     * every row is plain.
     */
    private boolean highlightFirst;

    public RoamingAdditionalPackagesAdapter(Context context, List<AdditionalPackageContainer> packages) {
        this.context = context;
        this.packages = packages;
    }


    /**
     * Called at the end of getView, after the title and price text are set, because it re-wraps
     * whatever text those views hold and replaces the link text with the localized learn-more
     * string. Both branches set the root and title backgrounds and all three text appearances, so
     * a recycled row never keeps the other look.
     */
    private void applyHighlight(ViewHolder holder, boolean isHighlightFirstItem) {
        Typeface font = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));

        if (isHighlightFirstItem) {
            int color = context.getResources().getColor(R.color.primary);
            holder.linearLayoutRoot.setBackgroundColor(color);
            // The highlighted branch paints the title background; the plain branch clears it.
            holder.textViewTitle.setBackgroundColor(color);
            holder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_Title_Highlighted);
            holder.textViewPrice.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_PackagePrice_Highlighted);
            holder.textViewLearnMore.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_LearnMore_Highlighted);
        } else {
            holder.linearLayoutRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.textViewTitle.setBackgroundColor(Color.TRANSPARENT);
            holder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_Title);
            holder.textViewPrice.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_PackagePrice);
            holder.textViewLearnMore.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_LearnMore);
        }

        // The current price text is copied into a new builder, keeping its size span, and is
        // covered end to end with the medium-font span.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(holder.textViewPrice.getText());
        ssb.setSpan(new TypefaceSpan(font), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textViewPrice.setText(ssb);

        SpannableStringBuilder ssbTitle = new SpannableStringBuilder();
        ssbTitle.append(holder.textViewTitle.getText());
        ssbTitle.setSpan(new TypefaceSpan(font), 0, ssbTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textViewTitle.setText(ssbTitle);

        // The link text is reset from the localized key roaming.benefit.learnmore on every call,
        // replacing whatever the layout or an earlier bind left in the view.
        SpannableStringBuilder learnMore = new SpannableStringBuilder(AppUtils.getLocalizedText("roaming.benefit.learnmore"));
        learnMore.setSpan(new TypefaceSpan(font), 0, learnMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textViewLearnMore.setText(learnMore);
        // The typeface is also set on the view itself, not only through the span.
        holder.textViewLearnMore.setTypeface(font, Typeface.NORMAL);
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public AdditionalPackageContainer getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a container's id changes if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AdditionalPackageContainer container = getItem(position);

        ViewHolder holder;
        // New views are inflated and store their holder in the tag; recycled views get their
        // holder back from it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roaming_additional_package, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Looked up again on every bind and used for the price line and the link text.
        final Typeface mediumFont = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));

        // Benefits are merged in a fixed order: data, then voice, then SMS, then other, and a
        // missing or empty list is skipped. For example, a container with two data benefits and
        // one SMS benefit gives three benefit rows in that order.
        List<AdditionalPackage> additionalPackages = new ArrayList<>();
        if (AppUtils.hasItems(container.getDataBenefitList())) {
            additionalPackages.addAll(container.getDataBenefitList());
        }

        if (AppUtils.hasItems(container.getVoiceBenefitList())) {
            additionalPackages.addAll(container.getVoiceBenefitList());
        }

        if (AppUtils.hasItems(container.getSmsBenefitList())) {
            additionalPackages.addAll(container.getSmsBenefitList());
        }

        if (AppUtils.hasItems(container.getOtherBenefitList())) {
            additionalPackages.addAll(container.getOtherBenefitList());
        }

        // When no benefits exist the nested list is hidden, so a recycled row does not show
        // the previous package's benefits.
        if (AppUtils.hasItems(additionalPackages)) {
            RoamingAdditionalPackagesBenefitsAdapter roamingAdditionalPackagesBenefitsAdapter = new RoamingAdditionalPackagesBenefitsAdapter(context, additionalPackages);
            // Uses the same rule as the applyHighlight call below, so a row's benefits and its own
            // styling always agree.
            if (highlightFirst && position == 0) {
                roamingAdditionalPackagesBenefitsAdapter.setHighlighted(true);
            } else {
                roamingAdditionalPackagesBenefitsAdapter.setHighlighted(false);
            }
            // A new benefits adapter is set on each bind and the list is made visible again,
            // because a recycled row may have been hidden by the branch below.
            holder.linearListBenefits.setAdapter(roamingAdditionalPackagesBenefitsAdapter);
            holder.linearListBenefits.setVisibility(View.VISIBLE);
        } else {
            holder.linearListBenefits.setVisibility(View.GONE);
        }

        holder.textViewTitle.setText(container.getTitle());

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The price is added first and only it gets double size, then the unit and, when a price
        // time exists, a slash, the time and a space-separated time unit follow. For example,
        // price 10, unit EUR, time 7 and time unit days give 10EUR/7 days, with only 10 enlarged.
        ssb.append(container.getPrice());
        ssb.setSpan(new RelativeSizeSpan(2f), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(container.getPriceUnit());
        // Without a price time, neither the slash nor the time unit is appended, even when a time
        // unit is present.
        if (AppUtils.hasText(container.getPriceTime())) {
            ssb.append("/");

            String priceTimeUnit = container.getPriceTimeUnit();

            ssb.append(container.getPriceTime());
            if (!TextUtils.isEmpty(priceTimeUnit)) {
                ssb.append(" " + priceTimeUnit);
            }
        }
        // The medium-font span covers the whole line, including the enlarged price.
        ssb.setSpan(new TypefaceSpan(mediumFont), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textViewPrice.setText(ssb);

        // The listener is replaced on each bind and captures this row's container, so a recycled
        // row opens the URL of the package it now shows. The event is only posted; whichever
        // subscriber is registered does the opening.
        holder.textViewLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenUrlEvent2(container.getUrl()));
            }
        });

        // Must run after the title and price text are set, because applyHighlight re-wraps the
        // text currently held by those views.
        if (highlightFirst && position == 0) {
            applyHighlight(holder, true);
        } else {
            applyHighlight(holder, false);
        }

        // The link text that applyHighlight set is wrapped once more in the medium-font span.
        SpannableStringBuilder learnMore = new SpannableStringBuilder(holder.textViewLearnMore.getText());
        learnMore.setSpan(new TypefaceSpan(mediumFont), 0, learnMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textViewLearnMore.setText(learnMore);

        return convertView;
    }

    /**
     * Read on each bind, so it must be set before rows are built; the group adapter sets it before
     * attaching this adapter.
     */
    public void setHighlightFirst(boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
    }

    static class ViewHolder {
        @Bind(R.id.linear_layout_root)
        LinearLayout linearLayoutRoot;
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;
        @Bind(R.id.linearlist_benefits)
        LinearList linearListBenefits;
        @Bind(R.id.text_view_price)
        PlatinumTextView textViewPrice;
        @Bind(R.id.text_view_learn_more)
        PlatinumTextView textViewLearnMore;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
