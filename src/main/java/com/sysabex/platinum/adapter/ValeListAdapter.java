/*
 * Shows a list of AVMValeItem entries, one title per row, and dials an entry's phone number when
 * its row is tapped. Rows are recycled through the holder kept in the view tag, and the divider is
 * hidden on the last row.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.AVMValeItem;

import java.util.List;

public class ValeListAdapter extends BaseAdapter {

    private Context context;
    private List<AVMValeItem> valeItems;

    public ValeListAdapter(Context context, List<AVMValeItem> valeItems) {
        this.valeItems = valeItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return valeItems.size();
    }

    @Override
    public AVMValeItem getItem(int position) {
        return valeItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView;
        final AVMValeItem valeItem = getItem(position);

        if (convertView != null) {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        } else {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_avm_vale, parent, false);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        }
        holder.textViewTitle.setText(valeItem.getTitle());

        // Applies only to the last position; for example, with 4 items the row at position 3 hides
        // its divider.
        if (position == valeItems.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a recycled row always calls the number of the
        // item it now shows.
        holder.linearLayoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent built by AppUtils.getPhoneIntent is started from the adapter's
                // context.
                context.startActivity(AppUtils.getPhoneIntent(valeItem.getTelNumber()));
            }
        });

        return rowView;
    }

    static class ViewHolder {
        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;
        @Bind(R.id.divider_billdetail_item)
        View dividerView;
        @Bind(R.id.linear_layout_root)
        LinearLayout linearLayoutRoot;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
