/*
 * Shows package benefits as rows, each a single text view with the benefit name enlarged above its
 * key in the medium font. Rows are recycled through ViewHolder, and the highlighted flag picks
 * between the normal and highlighted text styles for every row.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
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
import com.sysabex.platinumapp.client.dto.model.PackageBenefit;

import java.util.List;

public class RoamingSuperRoamingBenefitAdapter extends BaseAdapter {

    private List<PackageBenefit> benefits;
    private Context context;
    /**
     * Applies to all rows alike, unlike the package adapter, where only the first row is
     * highlighted.
     */
    private boolean highlighted;


    public RoamingSuperRoamingBenefitAdapter(Context context, List<PackageBenefit> benefits) {
        this.context = context;
        this.benefits = benefits;
    }

    @Override
    public int getCount() {
        return benefits.size();
    }

    @Override
    public PackageBenefit getItem(final int position) {
        return benefits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PackageBenefit item = getItem(position);
        ViewHolder viewHolder;

        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_superroaming_benefit, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // A null entry clears the text but still gets the text style, so a recycled row never
        // keeps the previous item's benefit.
        if (item == null) {
            viewHolder.textViewTitle.setText(null);
            applyTextStyle(viewHolder);
            return convertView;
        }

        Typeface font = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(item.getName());
        // The size span is set while only the name is present, so only the name is drawn at one
        // and a half times the size. With name "10 GB" and key "Internet", the span covers the
        // first five characters and the key stays at normal size.
        builder.setSpan(new RelativeSizeSpan(1.5f), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("\n");
        builder.append(item.getKey());
        // Set after the key is appended, so the font covers the name, the newline and the key.
        builder.setSpan(new TypefaceSpan(font), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.textViewTitle.setText(builder);

        applyTextStyle(viewHolder);

        return convertView;
    }

    private void applyTextStyle(ViewHolder viewHolder) {
        if (highlighted) {
            viewHolder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_ItemAndPriceSub_Highlighted);
        } else {
            viewHolder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_SuperRoaming_ItemAndPriceSub);
        }
    }

    /**
     * Only stores the flag; rows already shown change when the list next calls getView.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    static class ViewHolder {
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
