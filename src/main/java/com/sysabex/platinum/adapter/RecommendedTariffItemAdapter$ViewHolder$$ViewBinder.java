/*
 * Connects a recommended-tariff row's views to RecommendedTariffItemAdapter.ViewHolder. bind looks
 * up thirteen views by id under source and casts each into the matching holder field, then puts a
 * click listener on the header layout that calls the holder's onClickRecommendedTariffLayout
 * toggle. unbind nulls the same thirteen fields; the header is never stored in a field, so its
 * listener stays attached to the view.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class RecommendedTariffItemAdapter$ViewHolder$$ViewBinder<T extends RecommendedTariffItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_layout_diamonds_recommendedtariff, "field 'linearLayoutRecommendedTariffDiamonds'");
    target.linearLayoutRecommendedTariffDiamonds = finder.castView(view, R.id.linear_layout_diamonds_recommendedtariff, "field 'linearLayoutRecommendedTariffDiamonds'");
    view = finder.findRequiredView(source, R.id.text_view_recommendedtariff_name, "field 'textViewRecommendedTariffName'");
    target.textViewRecommendedTariffName = finder.castView(view, R.id.text_view_recommendedtariff_name, "field 'textViewRecommendedTariffName'");
    view = finder.findRequiredView(source, R.id.text_view_recommendedtariff_description, "field 'textViewRecommendedTariffDescription'");
    target.textViewRecommendedTariffDescription = finder.castView(view, R.id.text_view_recommendedtariff_description, "field 'textViewRecommendedTariffDescription'");
    view = finder.findRequiredView(source, R.id.linear_list_recommendedtariff_benefitlist, "field 'linearListRecommendedTariffBenefitList'");
    target.linearListRecommendedTariffBenefitList = finder.castView(view, R.id.linear_list_recommendedtariff_benefitlist, "field 'linearListRecommendedTariffBenefitList'");
    view = finder.findRequiredView(source, R.id.linear_list_recommendedtariff_extraprivileges, "field 'linearListRecommendedTariffExtraPrivileges'");
    target.linearListRecommendedTariffExtraPrivileges = finder.castView(view, R.id.linear_list_recommendedtariff_extraprivileges, "field 'linearListRecommendedTariffExtraPrivileges'");
    // The id linear_layout_recommendedtariff_extraprivileges fills
    // linearLayoutRecommendedTariffExtraBenefits, the container the adapter shows or hides, while
    // the linear_list id just above fills the list that receives the privilege rows.
    view = finder.findRequiredView(source, R.id.linear_layout_recommendedtariff_extraprivileges, "field 'linearLayoutRecommendedTariffExtraBenefits'");
    target.linearLayoutRecommendedTariffExtraBenefits = finder.castView(view, R.id.linear_layout_recommendedtariff_extraprivileges, "field 'linearLayoutRecommendedTariffExtraBenefits'");
    view = finder.findRequiredView(source, R.id.text_view_recommendedtariff_grouptitle, "field 'textViewRecommendedTariffGroupTitle'");
    target.textViewRecommendedTariffGroupTitle = finder.castView(view, R.id.text_view_recommendedtariff_grouptitle, "field 'textViewRecommendedTariffGroupTitle'");
    view = finder.findRequiredView(source, R.id.linear_layout_recommendedtariff_content, "field 'linearLayoutRecommendedTariffContent'");
    target.linearLayoutRecommendedTariffContent = finder.castView(view, R.id.linear_layout_recommendedtariff_content, "field 'linearLayoutRecommendedTariffContent'");
    view = finder.findRequiredView(source, R.id.text_view_pricemonth, "field 'textViewPriceMonthly'");
    target.textViewPriceMonthly = finder.castView(view, R.id.text_view_pricemonth, "field 'textViewPriceMonthly'");
    view = finder.findRequiredView(source, R.id.text_view_priceyearly, "field 'textViewPriceYearly'");
    target.textViewPriceYearly = finder.castView(view, R.id.text_view_priceyearly, "field 'textViewPriceYearly'");
    // button_price_yearly and button_price_monthly fill buttonUpgreadYearly and
    // buttonUpgreadMontly; their click listeners are attached by the adapter in getView, not here.
    view = finder.findRequiredView(source, R.id.button_price_yearly, "field 'buttonUpgreadYearly'");
    target.buttonUpgreadYearly = finder.castView(view, R.id.button_price_yearly, "field 'buttonUpgreadYearly'");
    view = finder.findRequiredView(source, R.id.button_price_monthly, "field 'buttonUpgreadMontly'");
    target.buttonUpgreadMontly = finder.castView(view, R.id.button_price_monthly, "field 'buttonUpgreadMontly'");
    view = finder.findRequiredView(source, R.id.text_view_priviligestitle, "field 'textViewPriviligesTitle'");
    target.textViewPriviligesTitle = finder.castView(view, R.id.text_view_priviligestitle, "field 'textViewPriviligesTitle'");
    // Looked up only to attach the click handler; a missing header id fails bind just as a missing
    // field view does.
    view = finder.findRequiredView(source, R.id.linear_layout_recommendedtariff_header, "method 'onClickRecommendedTariffLayout'");
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double tap
    // does not toggle the section twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClickRecommendedTariffLayout();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.linearLayoutRecommendedTariffDiamonds = null;
    target.textViewRecommendedTariffName = null;
    target.textViewRecommendedTariffDescription = null;
    target.linearListRecommendedTariffBenefitList = null;
    target.linearListRecommendedTariffExtraPrivileges = null;
    target.linearLayoutRecommendedTariffExtraBenefits = null;
    target.textViewRecommendedTariffGroupTitle = null;
    target.linearLayoutRecommendedTariffContent = null;
    target.textViewPriceMonthly = null;
    target.textViewPriceYearly = null;
    target.buttonUpgreadYearly = null;
    target.buttonUpgreadMontly = null;
    target.textViewPriviligesTitle = null;
  }
}
