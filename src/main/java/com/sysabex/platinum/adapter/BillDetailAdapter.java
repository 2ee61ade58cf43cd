/*
 * Shows bill line items, one row per BillDetail, in a ListView-style adapter that reuses row views
 * through a ViewHolder stored as the view's tag. setSelectedPosition can mark one row as selected.
 * getView gives that row a selected icon and an amount drawn twice as large, tinted with a color
 * chosen by position; every other row gets plain amount text. Icons and colors depend on the row
 * index, not on the item content, and the last row hides its divider.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.BillDetail;

import java.util.List;

public class BillDetailAdapter extends BaseAdapter {

    private List<BillDetail> billDetails;
    private Context context;
    /**
     * -1 matches no row index, so no row is highlighted until a selection is set.
     */
    private int selectedPosition = -1;

    public BillDetailAdapter(Context context, List<BillDetail> billDetails) {
        this.billDetails = billDetails;
        this.context = context;
    }

    /**
     * notifyDataSetChanged makes the list rebind its visible rows, so both the old and the new
     * selected row redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return billDetails.size();
    }

    @Override
    public BillDetail getItem(int position) {
        return billDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int drawable;
        BillDetail item = getItem(position);
        ViewHolder viewHolder;
        // A recycled row already carries its holder as a tag, set when the row was first inflated
        // below.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.platinum_item_bill_detail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        }
        SpannableStringBuilder amountText = new SpannableStringBuilder();

        if (selectedPosition == position) {
            drawable = AppUtils.getBillDetailIcon(position, true);
            amountText.append(AppUtils.formatAmount(item.getAmount()));
            // The size span is set before the currency string is appended, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps later text out of it. Only the formatted number is
            // doubled; the currency suffix that follows stays normal size.
            amountText.setSpan(new RelativeSizeSpan(2.0f), 0, amountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountText.append(context.getString(R.string.tl));
            // This color span covers the full text, both the number and the currency suffix.
            amountText.setSpan(new ForegroundColorSpan(AppUtils.getBillDetailColor(position)), 0, amountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            drawable = AppUtils.getBillDetailIcon(position, false);
            amountText.append(AppUtils.formatAmount(item.getAmount()) + context.getString(R.string.tl));
        }
        viewHolder.textViewDescription.setText(item.getDescription().toUpperCase());
        viewHolder.textViewDescription.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        viewHolder.textViewPrice.setText(amountText);

        // Both branches set visibility, because a recycled row may come from the last position
        // with its divider still hidden.
        if (position == billDetails.size() - 1)
            viewHolder.dividerView.setVisibility(View.GONE);
        else
            viewHolder.dividerView.setVisibility(View.VISIBLE);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.text_view_ntk_description)
        PlatinumTextView textViewDescription;
        @Bind(R.id.text_view_price)
        PlatinumTextView textViewPrice;
        @Bind(R.id.divider_billdetail_item)
        View dividerView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
