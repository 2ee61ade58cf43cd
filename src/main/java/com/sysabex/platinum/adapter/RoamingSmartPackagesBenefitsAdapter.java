/*
 * Fills a nested list with the benefits of one smart package, one row per benefit. Each row shows
 * the benefit value over its type in the medium font, plus a divider text view that the last row
 * hides. setHighlighted switches both texts between the normal and highlighted text styles.
 * RoamingSmartPackagesAdapter sets it right after creating the adapter and before handing the
 * adapter to the LinearList.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.util.FontUtils;
import com.sysabex.platinum.util.TypefaceSpan;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.SmartInternationallPackage;

import java.util.List;

public class RoamingSmartPackagesBenefitsAdapter extends BaseAdapter {

    private List<SmartInternationallPackage> benefits;
    private Context context;
    /**
     * Read by applyTextStyle on each getView; it defaults to false.
     */
    private boolean highlighted;

    public RoamingSmartPackagesBenefitsAdapter(Context context, List<SmartInternationallPackage> benefits) {
        this.context = context;
        this.benefits = benefits;
    }

    @Override
    public int getCount() {
        return benefits.size();
    }

    @Override
    public SmartInternationallPackage getItem(final int position) {
        return benefits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SmartInternationallPackage item = getItem(position);
        ViewHolder viewHolder;

        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_roaming_smart_package_benefit, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        Typeface font = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(item.getValue());
        // The newline puts the type on a second line. With value "5 GB" and type "Internet", the
        // text is "5 GB\nInternet", and the font span covers all 13 characters.
        builder.append("\n");
        builder.append(item.getBenefitType());
        builder.setSpan(new TypefaceSpan(font), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.textViewTitle.setText(builder);

        // Compares with getCount() - 1, so with three benefits only position 2 hides its divider,
        // and a single benefit hides it at position 0.
        if (position == getCount() - 1) {
            viewHolder.textViewDivider.setVisibility(View.GONE);
        }

        // Applied before the divider's font is set again below, because setTextAppearance can
        // replace the view's typeface; reversing the order would lose the medium font.
        applyTextStyle(viewHolder);

        // Rewraps whatever text the divider already holds with the font span, without changing the
        // characters.
        SpannableStringBuilder dividerBuilder = new SpannableStringBuilder(viewHolder.textViewDivider.getText());
        dividerBuilder.setSpan(new TypefaceSpan(font), 0, dividerBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.textViewDivider.setText(dividerBuilder);
        viewHolder.textViewDivider.setTypeface(font, Typeface.NORMAL);

        return convertView;
    }

    /**
     * Title and divider always change together, so both reflect the same highlight state.
     */
    private void applyTextStyle(ViewHolder viewHolder) {
        if (highlighted) {
            viewHolder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SmartPackage_PriceSub_Highlighted);
            viewHolder.textViewDivider.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SmartPackage_DividerText_Highlighted);

        } else {
            viewHolder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SmartPackage_PriceSub);
            viewHolder.textViewDivider.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SmartPackage_DividerText);
        }
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    static class ViewHolder {
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;

        @Bind(R.id.text_view_divider)
        PlatinumTextView textViewDivider;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
