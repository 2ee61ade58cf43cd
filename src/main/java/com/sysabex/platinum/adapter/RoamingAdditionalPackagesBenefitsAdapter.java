/*
 * Fills a list with one row per benefit of a package, each row a single title view whose text
 * combines the benefit's value, unit and direction. getView builds that text with size and font
 * spans, then calls applyTextStyle, which picks the highlighted or plain appearance from the
 * highlighted flag. The flag is read on every bind, so it must be set before the list draws its
 * rows, which the packages adapter does before calling setAdapter.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.sysabex.platinumapp.client.dto.model.AdditionalPackage;

import java.util.List;

public class RoamingAdditionalPackagesBenefitsAdapter extends BaseAdapter {

    private Context context;
    private List<AdditionalPackage> benefits;
    /**
     * True for the benefits of a highlighted package row; it applies to every row of this adapter.
     */
    private boolean highlighted;

    public RoamingAdditionalPackagesBenefitsAdapter(Context context, List<AdditionalPackage> benefits) {
        this.context = context;
        this.benefits = benefits;
    }
    
    @Override
    public int getCount() {
        return benefits.size();
    }

    @Override
    public AdditionalPackage getItem(int position) {
        return benefits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdditionalPackage additionalPackage = getItem(position);
        ViewHolder holder = null;
        // A recycled view returns the holder kept in its tag; a new view is inflated and stores
        // its holder there.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roaming_additional_package_benefit, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // For example, value 5, unit GB and direction Outgoing give 5GB with Outgoing on a second
        // line, and only 5 at double size. An empty unit or direction is left out, and without a
        // direction the text stays on one line.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(additionalPackage.getValue());
        ssb.setSpan(new RelativeSizeSpan(2.0f), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(additionalPackage.getUnit()))
            ssb.append(additionalPackage.getUnit());

        String direction = additionalPackage.getDirection();
        if (!TextUtils.isEmpty(direction)) {
            ssb.append("\n");
            ssb.append(direction);
        }

        Typeface font = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));
        // The font span covers the whole text, including the unit and direction.
        ssb.setSpan(new TypefaceSpan(font), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.textViewTitle.setText(ssb);

        // The appearance is set after the text on every bind, so a recycled row always takes the
        // style for the current flag.
        applyTextStyle(holder);

        return convertView;
    }

    /**
     * The style chosen here depends only on the adapter-wide flag, not on the row position.
     */
    private void applyTextStyle(ViewHolder holder) {
        if (highlighted) {
            holder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_PackageBenefit_Highlighted);
        } else {
            holder.textViewTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_PackageBenefit);
        }
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    static class ViewHolder {
        /**
         * The id comes from the com.lorrolix.main R class, while the row layout is inflated from
         * the app's own R.
         */
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
