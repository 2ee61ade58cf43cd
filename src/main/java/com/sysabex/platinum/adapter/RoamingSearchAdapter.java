/*
 * Shows a list of strings in rows of item_roaming_search_adapter and narrows them as the user
 * types. The constructor keeps a private copy of the full list in items and also fills the
 * adapter's own display list. The filter always searches items, and publishResults replaces the
 * display list with the matches, so a later, shorter query can bring back entries an earlier one
 * removed. getView binds each displayed string to a recycled or newly inflated row through
 * ViewHolder.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

import java.util.ArrayList;
import java.util.List;

public class RoamingSearchAdapter extends ArrayAdapter<String> {

    private Context context;
    /**
     * Full source list; unlike the display list that clear() empties, nothing here removes from
     * it.
     */
    private List<String> items = new ArrayList<>();

    // Basic Filter
    private Filter filter = new Filter() {

        // Runs the query over items. For null or empty input, or a query under three characters,
        // every item is returned; otherwise only the items whose lowercase form contains the
        // lowercase query are kept. For example "ita" keeps "Italy" and "Mauritania", while "it"
        // returns the whole list.
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults filterResults = new FilterResults();
            String temp = (charSequence != null) ? charSequence.toString() : "";
            List<String> matchValues = new ArrayList<>();
            if (!TextUtils.isEmpty(temp) && charSequence.length() >= 3) {

                for (String value : items) {
                    if (value.toLowerCase().contains(temp.toLowerCase())) {
                        matchValues.add(value);
                    }
                }
            } else {
                matchValues.addAll(items);
            }

            filterResults.values = matchValues;
            filterResults.count = matchValues.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Empties the display list first, so a result with zero matches leaves the list empty
            // before notifyDataSetChanged redraws it.
            clear();
            if (filterResults != null && filterResults.count > 0) {
                addAll((List<String>) filterResults.values);
            }
            notifyDataSetChanged();
        }

        @Override
        public String convertResultToString(Object resultValue) {
            return resultValue.toString();
        }
    };

    public RoamingSearchAdapter(Context context, List<String> items) {
        super(context, R.layout.item_roaming_search_adapter, new ArrayList<String>());
        this.items.addAll(items);
        this.context = context;
        // The adapter starts from its own empty list, so this call supplies its initial contents.
        addAll(items);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows carry their ViewHolder as the tag, so the view lookups run only when a row
        // is first inflated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roaming_search_adapter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Measures the root with zero, that is unspecified, size specs before the title is set.
        viewHolder.linearLayoutRoot.measure(0, 0);

        String item = getItem(position);

        viewHolder.textViewTitle.setText(item);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.linear_layout_root)
        LinearLayout linearLayoutRoot;

        @Bind(com.lorrolix.main.R.id.text_view_title)
        PlatinumTextView textViewTitle;

        @Bind(R.id.view_divider)
        View viewDivider;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
