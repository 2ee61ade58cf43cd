/*
 * Connects fifteen view fields of a TariffMainFragment to views looked up by id in the given
 * source. It also routes clicks on the user tariff header to the fragment's toggle method. unbind
 * sets every field back to null so the fragment no longer references views once they are gone. The
 * upgrade button is only bound as a field here; its click handler is attached by the fragment
 * itself.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

/**
 * The type parameter lets this binder serve TariffMainFragment and any subclass of it, writing
 * straight into their package-visible fields.
 */
public class TariffMainFragment$$ViewBinder<T extends TariffMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails, naming the quoted field, if the id is missing from the layout. Each cast
    // fails the same way when the view's class does not match the field type.
    view = finder.findRequiredView(source, R.id.text_view_usertariff_grouptitle, "field 'textViewUserTariffGroupTitle'");
    target.textViewUserTariffGroupTitle = finder.castView(view, R.id.text_view_usertariff_grouptitle, "field 'textViewUserTariffGroupTitle'");
    view = finder.findRequiredView(source, R.id.linear_layout_diamonds_usertariff, "field 'linearLayoutUserTariffDiamonds'");
    target.linearLayoutUserTariffDiamonds = finder.castView(view, R.id.linear_layout_diamonds_usertariff, "field 'linearLayoutUserTariffDiamonds'");
    view = finder.findRequiredView(source, R.id.text_view_usertariff_name, "field 'textViewUserTariffName'");
    target.textViewUserTariffName = finder.castView(view, R.id.text_view_usertariff_name, "field 'textViewUserTariffName'");
    view = finder.findRequiredView(source, R.id.linear_list_usertariff_benefitlist, "field 'linearListUserTariffBenefitList'");
    target.linearListUserTariffBenefitList = finder.castView(view, R.id.linear_list_usertariff_benefitlist, "field 'linearListUserTariffBenefitList'");
    view = finder.findRequiredView(source, R.id.linear_list_usertariff_extraprivileges, "field 'linearListUserTariffExtraPrivileges'");
    target.linearListUserTariffExtraPrivileges = finder.castView(view, R.id.linear_list_usertariff_extraprivileges, "field 'linearListUserTariffExtraPrivileges'");
    view = finder.findRequiredView(source, R.id.linear_layout_usertariffbenefit, "field 'linearLayoutUserTariffBenefit'");
    target.linearLayoutUserTariffBenefit = finder.castView(view, R.id.linear_layout_usertariffbenefit, "field 'linearLayoutUserTariffBenefit'");
    view = finder.findRequiredView(source, R.id.linear_layout_usertariff_extraprivileges, "field 'linearLayoutUserTariffExtraBenefits'");
    target.linearLayoutUserTariffExtraBenefits = finder.castView(view, R.id.linear_layout_usertariff_extraprivileges, "field 'linearLayoutUserTariffExtraBenefits'");
    view = finder.findRequiredView(source, R.id.text_view_usertariff_description, "field 'textViewUserTariffDescription'");
    target.textViewUserTariffDescription = finder.castView(view, R.id.text_view_usertariff_description, "field 'textViewUserTariffDescription'");
    view = finder.findRequiredView(source, R.id.linear_layout_usertariff_content, "field 'linearLayoutUserTariffContent'");
    target.linearLayoutUserTariffContent = finder.castView(view, R.id.linear_layout_usertariff_content, "field 'linearLayoutUserTariffContent'");
    // The header id carries both a field and a click method, so its description names both for any
    // error raised while finding it.
    view = finder.findRequiredView(source, R.id.linear_layout_usertariff_header, "field 'userTariffHeader' and method 'onClickUserTariffLayout'");
    target.userTariffHeader = finder.castView(view, R.id.linear_layout_usertariff_header, "field 'userTariffHeader'");
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so one tap
    // toggles the header only once rather than expanding and collapsing it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls straight into the fragment's toggle, which flips userTariffCollapsed and animates
        // the content section.
        target.onClickUserTariffLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_tariffpriviliges_title, "field 'textViewPriviligeTitle'");
    target.textViewPriviligeTitle = finder.castView(view, R.id.text_view_tariffpriviliges_title, "field 'textViewPriviligeTitle'");
    view = finder.findRequiredView(source, R.id.linear_layout_price, "field 'linearLayoutUserTariffPrice'");
    target.linearLayoutUserTariffPrice = finder.castView(view, R.id.linear_layout_price, "field 'linearLayoutUserTariffPrice'");
    view = finder.findRequiredView(source, R.id.text_view_priceyearly_user_tariff, "field 'textViewUserTariffPriceYearly'");
    target.textViewUserTariffPriceYearly = finder.castView(view, R.id.text_view_priceyearly_user_tariff, "field 'textViewUserTariffPriceYearly'");
    // No listener is attached here, because bindUserTariff sets the upgrade button's click handler
    // only when a price is shown.
    view = finder.findRequiredView(source, R.id.button_price_yearly_user_tariff, "field 'buttonPriceYearlyUserTariff'");
    target.buttonPriceYearlyUserTariff = finder.castView(view, R.id.button_price_yearly_user_tariff, "field 'buttonPriceYearlyUserTariff'");
    // The recommended list receives its adapter in the fragment's onViewCreated, and only when
    // recommendations exist.
    view = finder.findRequiredView(source, R.id.recommended_tariff_list, "field 'recommendedTariffListView'");
    target.recommendedTariffListView = finder.castView(view, R.id.recommended_tariff_list, "field 'recommendedTariffListView'");
  }

  /**
   * Clears every field bound above, the header included. The click listener stays on the header
   * view itself, but it no longer reaches any field through this binder.
   */
  @Override
  public void unbind(T target) {
    target.textViewUserTariffGroupTitle = null;
    target.linearLayoutUserTariffDiamonds = null;
    target.textViewUserTariffName = null;
    target.linearListUserTariffBenefitList = null;
    target.linearListUserTariffExtraPrivileges = null;
    target.linearLayoutUserTariffBenefit = null;
    target.linearLayoutUserTariffExtraBenefits = null;
    target.textViewUserTariffDescription = null;
    target.linearLayoutUserTariffContent = null;
    target.userTariffHeader = null;
    target.textViewPriviligeTitle = null;
    target.linearLayoutUserTariffPrice = null;
    target.textViewUserTariffPriceYearly = null;
    target.buttonPriceYearlyUserTariff = null;
    target.recommendedTariffListView = null;
  }
}
