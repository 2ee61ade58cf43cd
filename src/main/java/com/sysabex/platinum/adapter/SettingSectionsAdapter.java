/*
 * Lists settings sections, each row showing a title, an optional subtitle and a nested LinearList
 * of that section's items. Rows are recycled through the holder stored in the view tag. On each
 * bind, the section's item list is sorted by order and handed to a new SettingSectionItemsAdapter,
 * which builds the individual setting rows.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.SettingContainer;
import com.sysabex.platinumapp.client.dto.model.SettingItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SettingSectionsAdapter extends BaseAdapter {

    private List<SettingContainer> settingContainers;
    private Context context;

    public SettingSectionsAdapter(Context context, List<SettingContainer> settingContainers) {
        this.settingContainers = settingContainers;
        this.context = context;
    }

    @Override
    public int getCount() {
        return settingContainers.size();
    }

    @Override
    public SettingContainer getItem(int position) {
        return settingContainers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView;
        final SettingContainer sectionContainer = getItem(position);

        // A recycled row carries its holder in the tag, set when the row was first inflated below.
        if (convertView != null) {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        } else {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_section, parent, false);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        }
        holder.textViewTitle.setText(sectionContainer.getSection().getSectionTitle());
        String subTitle = sectionContainer.getSection().getSectionSubtitle();
        // A null or empty subtitle hides the view with GONE, which also hides a subtitle left over
        // from a recycled row.
        if (!TextUtils.isEmpty(subTitle)) {
            holder.textViewSubTitle.setText(subTitle);
            holder.textViewSubTitle.setVisibility(View.VISIBLE);
        } else {
            holder.textViewSubTitle.setVisibility(View.GONE);
        }

        List<SettingItem> settingList = sectionContainer.getSettingList();

        // Sorts the container's own list in place, ascending by getOrder. For example, orders 3,
        // 1, 2 become 1, 2, 3, and that order stays in the container.
        Collections.sort(settingList, new Comparator<SettingItem>() {
            @Override
            public int compare(SettingItem lhs, SettingItem rhs) {
                return new Integer(lhs.getOrder()).compareTo(rhs.getOrder());
            }
        });

        // A new item adapter is built on each bind from the already sorted list.
        holder.settingItemList.setAdapter(new SettingSectionItemsAdapter(context, settingList));

        return rowView;
    }

    static class ViewHolder {
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;
        @Bind(R.id.text_view_sub_title)
        PlatinumTextView textViewSubTitle;
        @Bind(R.id.linearlist_sectionItemList)
        LinearList settingItemList;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
