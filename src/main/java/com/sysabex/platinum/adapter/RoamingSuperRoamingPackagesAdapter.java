/*
 * Feeds a list view with one row per roaming package. Each row shows a title, a subtitle and
 * description shared by all rows, a price built from spans, and a nested list of call, data and
 * SMS benefits. It also has two buttons that both post an OpenUrlEvent2 carrying the package URL
 * to the default EventBus. getView reuses a row through the ViewHolder stored in its tag, fills
 * the content, then calls applyStyle to choose highlighted or plain colours and text appearances.
 * The subtitle, the description and the highlighted flag are adapter-wide state that getView reads
 * on every call, so the setters only affect rows drawn afterwards.
 */
package com.sysabex.platinum.adapter;

import de.greenrobot.event.EventBus;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.PackageBenefit;
import com.sysabex.platinumapp.client.dto.model.RoamingPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RoamingSuperRoamingPackagesAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is held by reference exactly as passed to the constructor; getCount, getItem and
     * every row read it directly.
     */
    private List<RoamingPackage> packages;
    /**
     * When true, only the row at position 0 is drawn highlighted, and only its benefit adapter is
     * highlighted; all other rows stay plain.
     */
    private boolean highlighted;
    private String subTitle;
    private String description;

    public RoamingSuperRoamingPackagesAdapter(Context context, List<RoamingPackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    /**
     * Posts the URL to the default EventBus instead of opening it here, so whichever subscriber is
     * registered decides what happens.
     */
    private void openUrl(String url) {
        EventBus.getDefault().post(new OpenUrlEvent2(url));
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public RoamingPackage getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow list order rather than identifying a package.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        final RoamingPackage roamingPackage = getItem(position);

        ViewHolder viewHolder;

        // A recycled row already carries its ViewHolder as its tag, set below when the row was
        // inflated, so its views are not looked up again.
        if (contentView != null)
            viewHolder = (ViewHolder) contentView.getTag();
        else {
            // Passing the parent with attachToRoot false lets the row's layout params be resolved
            // against the parent, while the list attaches the row itself.
            contentView = LayoutInflater.from(context).inflate(R.layout.item_roaming_superroaming, parent, false);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        }
        // The benefits are always added in the order call, data, SMS, with each getter's value
        // added as returned.
        List<PackageBenefit> packageBenefitList = new ArrayList<>();

        packageBenefitList.add(roamingPackage.getCallBenefit());
        packageBenefitList.add(roamingPackage.getDataBenefit());
        packageBenefitList.add(roamingPackage.getSmsBenefit());

        if (AppUtils.hasItems((Collection<?>) packageBenefitList)) {
            RoamingSuperRoamingBenefitAdapter roamingSuperRoamingBenefitAdapter = new RoamingSuperRoamingBenefitAdapter(context, packageBenefitList);

            if (isHighlighted() && position == 0)
                roamingSuperRoamingBenefitAdapter.setHighlighted(true);
            else
                roamingSuperRoamingBenefitAdapter.setHighlighted(false);

            // A new benefit adapter is built on every call, replacing whatever adapter a recycled
            // row held before.
            viewHolder.linearListBenefits.setAdapter(roamingSuperRoamingBenefitAdapter);

        }

        SpannableStringBuilder priceStrBuilder = new SpannableStringBuilder();
        priceStrBuilder.append(roamingPackage.getPrice());
        // The span covers only the price appended so far, and SPAN_EXCLUSIVE_EXCLUSIVE keeps later
        // appends outside it. For price "10" and unit "EUR", "10" is drawn at double size and
        // "EUR" at normal size.
        priceStrBuilder.setSpan(new RelativeSizeSpan(2.0f), 0, priceStrBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStrBuilder.append(roamingPackage.getPriceUnit());
        // The time unit goes on its own line only when it has text; otherwise the price ends with
        // the unit.
        if (AppUtils.hasText(roamingPackage.getPriceTimeUnit())) {
            priceStrBuilder.append("\n");
            priceStrBuilder.append(roamingPackage.getPriceTimeUnit());
        }

        Typeface medium = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));

        // Unlike the size span, the font span covers the whole built text, including the unit and
        // the time unit.
        priceStrBuilder.setSpan(new TypefaceSpan(medium), 0, priceStrBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder titleStringBuilder = new SpannableStringBuilder();
        // A null title is replaced by an empty string, so the span then covers zero characters.
        titleStringBuilder.append(roamingPackage.getTitle() != null ? roamingPackage.getTitle() :  "");
        titleStringBuilder.setSpan(new TypefaceSpan(medium), 0, titleStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.textViewTitle.setText(titleStringBuilder);
        SpannableStringBuilder subtitleStringBuilder = new SpannableStringBuilder();
        // The same subtitle appears on every row.
        subtitleStringBuilder.append(subTitle != null ? subTitle :  "");
        subtitleStringBuilder.setSpan(new TypefaceSpan(medium), 0, subtitleStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.textViewSubTitle.setText(subtitleStringBuilder);
        viewHolder.textViewPrice.setText(priceStrBuilder);

        SpannableStringBuilder descriptionSB = new SpannableStringBuilder();
        // The same description appears on every row.
        descriptionSB.append(description);
        descriptionSB.setSpan(new TypefaceSpan(medium), 0, descriptionSB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.textViewDescription.setText(descriptionSB);

        // Both buttons get fresh listeners on every bind, so a recycled row opens the URL of the
        // package it now shows, not the one it showed before.
        viewHolder.buttonleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl(roamingPackage.getUrl());
            }
        });

        viewHolder.buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl(roamingPackage.getUrl());
            }
        });


        // The style is reapplied on every bind because a recycled row may still carry the other
        // style.
        if (isHighlighted() && position == 0) {
            applyStyle(viewHolder, true);
        } else {

            applyStyle(viewHolder, false);
        }

        return contentView;
    }

    /**
     * The highlighted mode gives the root the primary colour, the left button the default
     * background and the right button the gray one. The plain mode uses a white root with the two
     * button backgrounds swapped. Both modes then set the same localized button labels in the
     * medium font.
     */
    private void applyStyle(ViewHolder viewHolder, boolean isHighlighted) {

        if (isHighlighted) {
            viewHolder.linearLayoutRoot.setBackgroundColor(context.getResources().getColor(R.color.primary));
            viewHolder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_Title_Highlighted);
            viewHolder.textViewSubTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_SubTitle_Highlighted);
            viewHolder.textViewDescription.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_Description_Highlighted);
            viewHolder.textViewPrice.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_ItemAndPriceSub_Highlighted);
            viewHolder.buttonleft.setTextAppearance(context, R.style.PlatinumButton_Roaming_SuperRoaming_LeftButtonHighlighted);
            viewHolder.buttonleft.setBackgroundResource(R.drawable.button_bg_default);
            viewHolder.buttonRight.setBackgroundResource(R.drawable.button_bg_gray);
            viewHolder.buttonRight.setTextAppearance(context, R.style.PlatinumButton_GrayBg_RoamingSuperRoamingRightButtonHighlighted);

        } else {
            viewHolder.linearLayoutRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_Title);
            viewHolder.textViewSubTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_SubTitle);
            viewHolder.textViewDescription.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_Description);
            viewHolder.textViewPrice.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_ItemAndPriceSub);
            viewHolder.buttonleft.setTextAppearance(context, R.style.PlatinumButton_GrayBg_RoamingSuperRoamingLeftButton);
            viewHolder.buttonRight.setBackgroundResource(R.drawable.button_bg_default);
            viewHolder.buttonleft.setBackgroundResource(R.drawable.button_bg_gray);
            viewHolder.buttonRight.setTextAppearance(context, R.style.PlatinumButton_RoamingSuperRoamingRightButton);
        }

        Typeface medium = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));

        SpannableStringBuilder learnMoresb = new SpannableStringBuilder();

        // The labels come from localized-text keys and are rebuilt on every bind, not only at
        // inflation.
        learnMoresb.append(AppUtils.getLocalizedText("roaming.package.button.learnmore"));
        learnMoresb.setSpan(new TypefaceSpan(medium), 0, learnMoresb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.buttonleft.setText(learnMoresb);
        // This comes after the setTextAppearance calls above, so the medium font wins over any
        // typeface the button style applies.
        viewHolder.buttonleft.setTypeface(medium, Typeface.NORMAL);


        SpannableStringBuilder buyNowsb = new SpannableStringBuilder();
        buyNowsb.append(AppUtils.getLocalizedText("roaming.package.button.buynow"));
        buyNowsb.setSpan(new TypefaceSpan(medium), 0, buyNowsb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.buttonRight.setText(buyNowsb);
        viewHolder.buttonRight.setTypeface(medium, Typeface.NORMAL);
    }

    /**
     * Created once per inflated row and stored as that row's tag. ButterKnife.bind fills its
     * fields through the generated binder.
     */
    static class ViewHolder {
        @Bind(R.id.text_view_price)
        PlatinumTextView textViewPrice;
        @Bind(R.id.linear_layout_diamonds)
        LinearLayout linearLayoutDiamonds;
        @Bind(R.id.button_left)
        PlatinumButton buttonleft;
        @Bind(R.id.button_right)
        PlatinumButton buttonRight;
        @Bind(R.id.linearlist_benefits)
        LinearList linearListBenefits;
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;
        @Bind(R.id.text_view_subtitle)
        PlatinumTextView textViewSubTitle;
        @Bind(R.id.text_view_ntk_description)
        PlatinumTextView textViewDescription;
        @Bind(R.id.linear_layout_root)
        LinearLayout linearLayoutRoot;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only stores the flag. getView reads it for row 0, and the list is not refreshed here.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * Only stores the text, which every row drawn afterwards shows.
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
