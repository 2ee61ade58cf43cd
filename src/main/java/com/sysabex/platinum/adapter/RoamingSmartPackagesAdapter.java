/*
 * Shows smart international roaming packages as list rows, each with a title, a price line, an
 * optional nested list of benefits and two buttons. getView recycles rows through ViewHolder,
 * builds the price and title as styled spans, and creates a RoamingSmartPackagesBenefitsAdapter
 * for the benefit list. When highlighted is set, only position 0 gets the highlighted colours and
 * text styles, and its benefit adapter is marked highlighted too. Both buttons post an
 * OpenUrlEvent2 with the package URL on the default EventBus instead of opening anything here.
 */
package com.sysabex.platinum.adapter;

import de.greenrobot.event.EventBus;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.sysabex.platinumapp.client.dto.model.SmartInternationallPackage;
import com.sysabex.platinumapp.client.dto.model.SmartInternationallPackageContainer;

import java.util.List;

public class RoamingSmartPackagesAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so changes to the caller's list reach the rows only after the adapter is
     * notified.
     */
    private List<SmartInternationallPackageContainer> containers;
    /**
     * Read on every getView; when true, the first row is styled differently from the rest.
     */
    private boolean highlighted;

    public RoamingSmartPackagesAdapter(Context context, List<SmartInternationallPackageContainer> containers) {
        this.context = context;
        this.containers = containers;
    }

    @Override
    public int getCount() {
        return containers.size();
    }

    @Override
    public SmartInternationallPackageContainer getItem(final int position) {
        return containers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not follow an item that moves in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SmartInternationallPackageContainer item = getItem(position);

        ViewHolder viewHolder;

        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_roaming_smart_package, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // The medium font is looked up again for every row and reused for the price and title
        // spans.
        Typeface font = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));

        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
        priceBuilder.append(item.getPrice());
        // The size span is set while the builder holds only the price, and EXCLUSIVE_EXCLUSIVE
        // stops it from spreading to text appended later. With price "15", unit "TL" and time unit
        // "day", the text becomes "15TL/day", and only "15" (indices 0 to 2) is drawn at twice the
        // size and in the price colour.
        priceBuilder.setSpan(new RelativeSizeSpan(2f), 0, priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int priceTextColor = context.getResources().getColor(R.color.primary_dark);
        // White replaces primary_dark only when highlighted is set and the row is position 0,
        // matching the primary background that applyStyle gives that row.
        if (highlighted && position == 0) {
            priceTextColor = context.getResources().getColor(R.color.white);
        }
        priceBuilder.setSpan(new ForegroundColorSpan(priceTextColor), 0, priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        priceBuilder.append(item.getPriceUnit());
        // The slash and the time unit are added only when AppUtils.hasValue accepts the price
        // time.
        if (AppUtils.hasValue(item.getPriceTime())) {
            priceBuilder.append("/");
            priceBuilder.append(item.getPriceTimeUnit());
        }
        // Set after all appends, so the font covers the price, the unit and the time unit alike.
        priceBuilder.setSpan(new TypefaceSpan(font), 0, priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.textViewPrice.setText(priceBuilder);

        List<SmartInternationallPackage> internationallPackageList = item.getBenefitList();
        // When the benefit list is empty, no adapter is set and the benefit list is hidden, so a
        // recycled row does not show the benefits of the item it showed before.
        viewHolder.linearListBenefits.setVisibility(View.GONE);
        if (AppUtils.isNotEmpty(internationallPackageList)) {
            viewHolder.linearListBenefits.setVisibility(View.VISIBLE);
            RoamingSmartPackagesBenefitsAdapter internationallPackagesBenefitsAdapter = new RoamingSmartPackagesBenefitsAdapter(context, internationallPackageList);
            // The nested adapter gets the same highlight state as its row, so the benefits on the
            // highlighted first row use the highlighted text styles.
            if (highlighted && position == 0) internationallPackagesBenefitsAdapter.setHighlighted(true);
            else internationallPackagesBenefitsAdapter.setHighlighted(false);
            viewHolder.linearListBenefits.setAdapter(internationallPackagesBenefitsAdapter);
        }

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        titleBuilder.append(item.getTitle());
        titleBuilder.setSpan(new TypefaceSpan(font), 0, titleBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.textViewTitle.setText(titleBuilder);

        // Listeners are replaced on every bind, so a recycled row's buttons use the URL of the
        // item the row now shows. Both buttons post the same URL.
        viewHolder.buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postUrlEvent(item.getUrl());
            }
        });

        viewHolder.buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postUrlEvent(item.getUrl());
            }
        });

        // Runs after the texts are set; the style changes the view's own size and colour, while
        // the spans already in the price text keep their own.
        if (isHighlighted() && position == 0) applyStyle(viewHolder, true);
        else applyStyle(viewHolder, false);

        return convertView;
    }

    /**
     * The highlighted branch also restyles both buttons; the plain branch sets only the background
     * and the title and price styles. The button labels are rebuilt on every call from the
     * localized learn more and buy now strings, with the medium font spanned over them.
     */
    private void applyStyle(ViewHolder viewHolder, boolean highlighted) {
        if (highlighted) {
            viewHolder.linearLayoutRoot.setBackgroundColor(context.getResources().getColor(R.color.primary));
            viewHolder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SmartPackage_Title_Highlighted);
            viewHolder.textViewPrice.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SmartPackage_PriceSub_Highlighted);
            viewHolder.buttonLeft.setTextAppearance(context, R.style.PlatinumButton_RoamingSmartRoamingLeftHighligted);
            viewHolder.buttonRight.setTextAppearance(context, R.style.PlatinumButton_GrayBg_RoamingSmartRoamingRightHighlighted);
        } else {
            viewHolder.linearLayoutRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SmartPackage_Title);
            viewHolder.textViewPrice.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SmartPackage_PriceSub);
        }

        Typeface font = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));

        SpannableStringBuilder buttonLeftBuilder = new SpannableStringBuilder();
        buttonLeftBuilder.append(AppUtils.getLocalizedString("roaming.package.button.learnmore"));
        buttonLeftBuilder.setSpan(new TypefaceSpan(font), 0, buttonLeftBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.buttonLeft.setText(buttonLeftBuilder);

        SpannableStringBuilder buttonRightBuilder = new SpannableStringBuilder();
        buttonRightBuilder.append(AppUtils.getLocalizedString("roaming.package.button.buynow"));
        buttonRightBuilder.setSpan(new TypefaceSpan(font), 0, buttonRightBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.buttonRight.setText(buttonRightBuilder);
    }

    // Posts the package URL on the event bus
    private void postUrlEvent(String url) {
        OpenUrlEvent2 openUrlEvent2 = new OpenUrlEvent2(url);
        EventBus.getDefault().post(openUrlEvent2);
    }

    /**
     * Only stores the flag; rows change when the list next calls getView, such as after
     * notifyDataSetChanged.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * Caches the six row views and is stored as the row's tag, so recycled rows skip the lookups.
     */
    static class ViewHolder {
        @Bind(R.id.linear_layout_root)
        LinearLayout linearLayoutRoot;

        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;

        @Bind(R.id.text_view_price)
        PlatinumTextView textViewPrice;

        @Bind(R.id.linearlist_benefits)
        LinearList linearListBenefits;

        @Bind(R.id.button_left)
        PlatinumButton buttonLeft;

        @Bind(R.id.button_right)
        PlatinumButton buttonRight;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
