/*
 * Shows a tariff's extra privileges, one plain string per row, using the same row layout and
 * holder shape as the benefit list. getView reuses a row's holder from its tag, or inflates and
 * tags a new one. It then sets the privilege text, coloured white across its full length in the
 * recommended display mode and left unstyled otherwise.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.myaccount.TariffMainFragment;
import com.sysabex.platinum.view.PlatinumTextView;

import java.util.List;

public class MyAccountTariffExtraPrivilegesAdapter extends BaseAdapter {
    private Context context;
    private List<String> privileges;
    private TariffMainFragment.TariffListType displayMode;

    public MyAccountTariffExtraPrivilegesAdapter(Context context, TariffMainFragment.TariffListType displayMode, List<String> privileges) {
        this.context = context;
        this.displayMode = displayMode;
        this.privileges = privileges;
    }

    @Override
    public int getCount() {
        return privileges.size();
    }

    @Override
    public String getItem(int position) {
        return privileges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder viewHolder;
        final String privilege = getItem(position);

        // A reused row keeps its holder in the tag, so no lookups run again.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_myaccount_tariff_benefits, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // Wrapping the string in a SpannableStringBuilder lets the white span be applied without
        // touching the stored privilege string.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privilege);

        // In any mode other than RECOMMENDED the text shows in the text view's own colour.
        if (displayMode == TariffMainFragment.TariffListType.RECOMMENDED) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.white)), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        viewHolder.textViewDescription.setText(spannableStringBuilder);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.text_view_ntk_description)
        PlatinumTextView textViewDescription;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
