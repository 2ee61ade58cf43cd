/*
 * Shows recommended tariff packages as expandable list rows. getView reuses or inflates
 * item_recommended_tariff with a ViewHolder, fills the name, HTML description, a combined benefit
 * list and optional extra privileges, builds a monthly price text and, when a campaign price
 * exists, a yearly one, and wires both upgrade buttons to post an OpenUrlEvent2 carrying a server
 * URL. The ViewHolder keeps its own expanded flag, toggled by header taps, and on creation reads
 * the shared static tariff list to choose its starting state.
 */
package com.sysabex.platinum.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.fragment.myaccount.TariffMainFragment;
import com.sysabex.platinum.util.AnimationHelper;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.FontUtils;
import com.lorrolix.main.util.TTagHandler;
import com.sysabex.platinum.util.ServerConfig;
import com.sysabex.platinum.util.TypefaceSpan;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.model.PackageTariff;
import com.sysabex.platinumapp.client.dto.model.TariffBenefit;
import com.sysabex.platinumapp.client.dto.model.TariffPriceModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import de.greenrobot.event.EventBus;

public class RecommendedTariffItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Static, so every adapter instance and every ViewHolder read whichever list the most recent
     * constructor stored; the ViewHolder needs it because, as a static nested class, it has no
     * adapter reference.
     */
    protected static List<PackageTariff> packageTariffs;

    public RecommendedTariffItemAdapter(Context context, List<PackageTariff> packageTariffs) {
        super();
        this.context = context;
        this.packageTariffs = packageTariffs;
    }

    @Override
    public int getCount() {
        return this.packageTariffs.size();
    }

    @Override
    public PackageTariff getItem(int position) {
        return this.packageTariffs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PackageTariff packageTariff = getItem(position);
        ViewHolder viewHolder;
        // A recycled row keeps its ViewHolder, including that holder's expanded flag, so the open
        // or closed state belongs to the row view rather than to the tariff now shown.
        if (convertView != null) {

            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            int layout = R.layout.item_recommended_tariff;
            LayoutInflater inflater = LayoutInflater.from(this.context);

            convertView = inflater.inflate(layout, parent, false);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        this.context.getResources().getDimension(R.dimen.app_padding_tiny);

        viewHolder.textViewRecommendedTariffName.setText(packageTariff.getTitle());
        viewHolder.textViewRecommendedTariffDescription.setText(Html.fromHtml(packageTariff.getShortDescription(), null, new TTagHandler()));


        // Benefits are merged in the fixed order voice, data, SMS, other and shown in one list;
        // each getter must return a non-null list or addAll throws.
        List<TariffBenefit> allTariffBenefitList = new ArrayList<>();
        allTariffBenefitList.addAll(packageTariff.getVoiceBenefitList());
        allTariffBenefitList.addAll(packageTariff.getDataBenefitList());
        allTariffBenefitList.addAll(packageTariff.getSmsBenefitList());
        allTariffBenefitList.addAll(packageTariff.getOtherBenefitList());
        viewHolder.linearListRecommendedTariffBenefitList.setAdapter(new MyAccountTariffBenefitListAdapter(context, TariffMainFragment.TariffListType.RECOMMENDED, allTariffBenefitList));

        List<String> extraPrivilegeList = packageTariff.getPrivilegeList();
        // The extra privileges block is shown only when AppUtils.isNotEmpty accepts the list;
        // otherwise the whole container is hidden, which also resets recycled rows that showed
        // privileges before.
        if (AppUtils.isNotEmpty((Collection<?>) extraPrivilegeList)) {
        viewHolder.linearLayoutRecommendedTariffExtraBenefits.setVisibility(View.VISIBLE);
        viewHolder.linearListRecommendedTariffExtraPrivileges.setAdapter(
                new MyAccountTariffExtraPrivilegesAdapter(context, TariffMainFragment.TariffListType.RECOMMENDED, extraPrivilegeList));
        } else
            viewHolder.linearLayoutRecommendedTariffExtraBenefits.setVisibility(View.GONE);


        // Monthly text: the price at double size, then unit, slash and time unit, a line break,
        // and the localized monthly label in the regular font. For price "29", unit "$" and time
        // unit "month", the size span covers 0 to 2 and the font span starts at 10, just after
        // "29$/month\n".
        SpannableStringBuilder str = new SpannableStringBuilder();

        String priceVal = packageTariff.getPrice();
        str.append(priceVal);
        str.setSpan(new RelativeSizeSpan(2f), 0, priceVal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
        str.append(packageTariff.getPriceUnit() + "/").append(packageTariff.getPriceTimeUnit());
        str.append("\n");
        int start = str.length();
        str.append(AppUtils.getLocalizedString("tariff.monthly"));
        int end = str.length();
        Typeface font = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_regular));
        str.setSpan(new TypefaceSpan(font), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.buttonUpgreadYearly.setText(AppUtils.getLocalizedString("tariff.button.upgrade"));
        viewHolder.buttonUpgreadMontly.setText(AppUtils.getLocalizedString("tariff.button.upgrade"));
        viewHolder.textViewPriviligesTitle.setText(AppUtils.getLocalizedString("tariff.privilages.title"));
        viewHolder.textViewPriceMonthly.setText(str);
        viewHolder.textViewRecommendedTariffGroupTitle.setText(AppUtils.getLocalizedString("tariff.recommendedtariff.title"));

        // The yearly price and its button appear only when the tariff reports a campaign and also
        // has a campaign price model; the text is built the same way as the monthly one, but from
        // that model and with the yearly label.
        TariffPriceModel tariffPriceModel = packageTariff.getCampaignToShowInPopularPrice();
        if (packageTariff.isHasCampaign() && tariffPriceModel != null) {

            SpannableStringBuilder sb = new SpannableStringBuilder();

            String priceVal1 = tariffPriceModel.getPrice();
            sb.append(priceVal1);
            sb.setSpan(new RelativeSizeSpan(2f), 0, priceVal1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
            sb.append(tariffPriceModel.getPriceUnit() + "/").append(tariffPriceModel.getPriceTimeUnit());
            sb.append("\n");
            int start1 = sb.length();
            sb.append(AppUtils.getLocalizedString("tariff.yearly"));
            int end2 = sb.length();
            Typeface font2 = FontUtils.getTypeface(context, context.getString(R.string.font_sysabex_satura_regular));
            sb.setSpan(new TypefaceSpan(font2), start1, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.textViewPriceYearly.setText(sb);

            viewHolder.textViewPriceYearly.setVisibility(View.VISIBLE);
            viewHolder.buttonUpgreadYearly.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewPriceYearly.setVisibility(View.GONE);
            viewHolder.buttonUpgreadYearly.setVisibility(View.GONE);
        }
        // This listener is set even while the button is hidden; it adds the campaign URL postfix
        // as the campaign parameter of the detail URL and prefixes ServerConfig.baseUrl.
        viewHolder.buttonUpgreadYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String param1Value = packageTariff.getCampaignUrlPostfix();
                String detailUrl = packageTariff.getDetailUrl();
                EventBus.getDefault().post(new OpenUrlEvent2(ServerConfig.baseUrl + AppUtils.addUrlParameter(detailUrl, "campaign",param1Value)));
            }
        });

        // The monthly button opens the plain detail URL under ServerConfig.baseUrl; both listeners
        // are replaced on each getView, so a recycled row targets its current tariff.
        viewHolder.buttonUpgreadMontly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenUrlEvent2(ServerConfig.baseUrl + packageTariff.getDetailUrl()));
            }
        });


        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.linear_layout_recommendedtariff_extraprivileges) LinearLayout linearLayoutRecommendedTariffExtraBenefits;
        @Bind(R.id.linear_layout_recommendedtariff_content) LinearLayout linearLayoutRecommendedTariffContent;
        @Bind(R.id.linear_layout_diamonds_recommendedtariff) LinearLayout linearLayoutRecommendedTariffDiamonds;
        @Bind(R.id.text_view_recommendedtariff_name) PlatinumTextView textViewRecommendedTariffName;
        @Bind(R.id.text_view_recommendedtariff_description) PlatinumTextView textViewRecommendedTariffDescription;
        @Bind(R.id.linear_list_recommendedtariff_benefitlist) LinearList linearListRecommendedTariffBenefitList;
        @Bind(R.id.linear_list_recommendedtariff_extraprivileges) LinearList linearListRecommendedTariffExtraPrivileges;
        @Bind(R.id.text_view_recommendedtariff_grouptitle) PlatinumTextView textViewRecommendedTariffGroupTitle;
        @Bind(R.id.text_view_pricemonth) PlatinumTextView textViewPriceMonthly;
        @Bind(R.id.button_price_yearly) PlatinumButton buttonUpgreadYearly;
        @Bind(R.id.button_price_monthly) PlatinumButton buttonUpgreadMontly;
        @Bind(R.id.text_view_priceyearly) PlatinumTextView textViewPriceYearly;
        @Bind(R.id.text_view_priviligestitle) PlatinumTextView textViewPriviligesTitle;
        /**
         * True means the content section is expanded; updateArrowIcon makes the header arrow match
         * it.
         */
        private boolean expanded;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The flag is first set to the opposite of the wanted start and then toggled once:
            // with more than one tariff it starts true and the toggle collapses the content; with
            // zero or one tariff, or no list, it starts false and the toggle expands it.
            if (packageTariffs != null && packageTariffs.size() > 1)
                expanded = true;
            else
                expanded = false;

            onClickRecommendedTariffLayout();
            updateArrowIcon();
        }

        @OnClick(R.id.linear_layout_recommendedtariff_header)
        public void onClickRecommendedTariffLayout() {
            if (expanded) {
                AnimationHelper.collapse(linearLayoutRecommendedTariffContent);
                expanded = false;

            } else {
                AnimationHelper.expand(linearLayoutRecommendedTariffContent);
                expanded = true;
            }

            updateArrowIcon();

        }

        /**
         * Up triangle while expanded and down triangle while collapsed, drawn at the end of the
         * group title.
         */
        private void updateArrowIcon() {
            if (expanded)
                textViewRecommendedTariffGroupTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_triangle_white, 0);
            else
                textViewRecommendedTariffGroupTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_triangle_white, 0);

        }
    }


}
