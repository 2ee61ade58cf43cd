/*
 * Backs a list in which each row is one roaming package group: a header showing the group name,
 * plus a nested LinearList filled by a RoamingAdditionalPackagesAdapter built from that group's
 * package containers. Two flags shape the rows. highlighted picks the header colour and title
 * style for every group, and highlightFirst is passed down to each child adapter so it can
 * highlight its first package. Both flags are read while a row is built, so a change shows only on
 * rows built afterwards.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.model.RoamingAdditionalPackage;
import com.sysabex.platinum.util.FontUtils;
import com.sysabex.platinum.util.TypefaceSpan;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumTextView;

import java.util.List;

public class RoamingAdditionalPackageGroupsAdapter extends BaseAdapter {

    private Context context;
    private List<RoamingAdditionalPackage> packages;
    /**
     * When true, every group header gets the primary colour and the highlighted title style; the
     * flag does not vary by row.
     */
    private boolean highlighted;
    /**
     * Used here only to pass to each child adapter, where it highlights position 0 of that group's
     * packages.
     */
    private boolean highlightFirst;

    public RoamingAdditionalPackageGroupsAdapter(Context context, List<RoamingAdditionalPackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    public boolean getHighlightFirst() {
        return highlightFirst;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public RoamingAdditionalPackage getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RoamingAdditionalPackage rap = getItem(position);

        ViewHolder holder;
        // A recycled view gives back the holder stored in its tag; a new view is inflated and
        // stores its holder there, so every row view carries exactly one holder.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roaming_additional_package_group, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.groupTitle.setText(rap.getGroupName());
        if (highlighted) {
            holder.linearLayoutAdditionalPackagesHeader.setBackgroundColor(context.getResources().getColor(R.color.primary));
            // Each branch sets both the background and the text appearance, so a recycled header
            // never keeps the look of the other branch.
            holder.groupTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_HeaderTitle_Highlighted);
        } else {
            holder.linearLayoutAdditionalPackagesHeader.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.groupTitle.setTextAppearance(context, R.style.PlatinumTextView_Roaming_RoamingOptions_HeaderTitle);
        }

        final Typeface mediumFont = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_medium));

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The title just set is copied into a builder and covered end to end with the medium-font
        // span, so the group name is drawn in that face.
        ssb.append(holder.groupTitle.getText());
        ssb.setSpan(new TypefaceSpan(mediumFont), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.groupTitle.setText(ssb);

        // A new child adapter is made on every bind, so the nested list always shows the current
        // group's containers together with the current highlightFirst value.
        RoamingAdditionalPackagesAdapter roamingAdditionalPackagesAdapter = new RoamingAdditionalPackagesAdapter(context, rap.getPackageContainerList());
        roamingAdditionalPackagesAdapter.setHighlightFirst(getHighlightFirst());
        holder.additionalPackagesLinearList.setAdapter(roamingAdditionalPackagesAdapter);

        return convertView;
    }

    public void setHighlightFirst(boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
    }

    static class ViewHolder {
        @Bind(R.id.text_view_roaming_group_title)
        PlatinumTextView groupTitle;
        @Bind(R.id.linear_list_additional_packages)
        LinearList additionalPackagesLinearList;
        @Bind(R.id.linear_layout_additional_packages_header)
        LinearLayout linearLayoutAdditionalPackagesHeader;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
