/*
 * Lists a tariff's benefits, each row showing one styled text. getView reuses a row the list hands
 * back, finding its holder in the view tag; otherwise it inflates the benefit layout and stores a
 * new holder there. The text is the value plus its unit, enlarged and coloured, then a line break
 * and the benefit type name. In the recommended display mode a white colour is also laid over the
 * whole text.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.fragment.myaccount.TariffMainFragment;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.TariffBenefit;

import java.util.List;

public class MyAccountTariffBenefitListAdapter extends BaseAdapter {
    private List<TariffBenefit> benefits;
    private Context context;
    private TariffMainFragment.TariffListType displayMode;

    public MyAccountTariffBenefitListAdapter(Context context, TariffMainFragment.TariffListType displayMode, List<TariffBenefit> benefits) {
        this.context = context;
        this.benefits = benefits;
        this.displayMode = displayMode;
    }

    @Override
    public int getCount() {
        return benefits.size();
    }

    @Override
    public TariffBenefit getItem(int position) {
        return benefits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder viewHolder;
        final TariffBenefit tariffBenefit = getItem(position);

        // A recycled row already carries its holder as its tag, which skips the id lookups.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_myaccount_tariff_benefits, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        String benefitUnitValue = tariffBenefit.getValue();
        String benefitUnitText = tariffBenefit.getBenefitUnit().getValue();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // Apply 2x Relative Size for unit value
        spannableStringBuilder.append(benefitUnitValue);
        // Only the value gets the 2x size: for value "5" and unit "GB" the span covers index 0 to
        // 1, leaving "GB" at normal size.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(2f), 0, benefitUnitValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A null unit becomes empty, so the append below adds nothing and the colour span covers
        // only the value.
        if (benefitUnitText == null) {
            benefitUnitText = "";
        }

        spannableStringBuilder.append(benefitUnitText);

        // Paint primary color for unit value
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.primary)), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // enter
        spannableStringBuilder.append("\n");

        // The type name comes after the line break and so falls outside the primary colour span.
        // In "5GB\nData", "Data" keeps the text view's own colour unless the recommended mode
        // paints it white.
        String benefitTypeText = tariffBenefit.getBenefitType().getName();
        spannableStringBuilder.append(benefitTypeText);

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
