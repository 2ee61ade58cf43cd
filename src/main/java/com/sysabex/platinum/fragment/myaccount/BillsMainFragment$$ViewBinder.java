/*
 * Binds BillsMainFragment's view fields to views looked up in a source and attaches its three
 * click handlers. After the layout is inflated, bind fills every field. Every lookup is required,
 * so a layout missing any of these ids stops binding with the quoted description in the error.
 * Click handlers are wrapped in debouncing listeners, so a quick burst of taps reaches the
 * fragment only once. unbind clears the stored references again.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

/**
 * Generic over T so the same binder works for any subclass of the fragment, whose package-visible
 * fields it writes directly.
 */
public class BillsMainFragment$$ViewBinder<T extends BillsMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each findRequiredView is followed by castView,
    // which converts the view to the field's declared type and reports the same description if the
    // type does not match.
    View view;
    view = finder.findRequiredView(source, R.id.frame_layout_details, "field 'frameLayoutDetail'");
    target.frameLayoutDetail = finder.castView(view, R.id.frame_layout_details, "field 'frameLayoutDetail'");
    view = finder.findRequiredView(source, R.id.linear_layout_details_root, "field 'linearLayoutDetailsRoot'");
    target.linearLayoutDetailsRoot = finder.castView(view, R.id.linear_layout_details_root, "field 'linearLayoutDetailsRoot'");
    view = finder.findRequiredView(source, R.id.relative_layout_content, "field 'relativeLayoutContent'");
    target.relativeLayoutContent = finder.castView(view, R.id.relative_layout_content, "field 'relativeLayoutContent'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.circlepageindicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = finder.castView(view, R.id.circlepageindicator, "field 'circlePageIndicator'");
    view = finder.findRequiredView(source, R.id.relative_layout_paybutton, "field 'relativeLayoutPayButton'");
    target.relativeLayoutPayButton = finder.castView(view, R.id.relative_layout_paybutton, "field 'relativeLayoutPayButton'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listViewDetialItems'");
    target.listViewDetialItems = finder.castView(view, R.id.listview, "field 'listViewDetialItems'");
    view = finder.findRequiredView(source, R.id.text_view_term, "field 'textViewTerm'");
    target.textViewTerm = finder.castView(view, R.id.text_view_term, "field 'textViewTerm'");
    // This view both fills buttonPay and gets a listener, which is why the lookup description
    // names the field and the method together.
    view = finder.findRequiredView(source, R.id.button_pay, "field 'buttonPay' and method 'onClickPayButton'");
    target.buttonPay = finder.castView(view, R.id.button_pay, "field 'buttonPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickPayButton();
        }
      });
    // The title id comes from the com.lorrolix.main R class, not this package's R, matching the
    // @Bind on textViewTittle in the fragment.
    view = finder.findRequiredView(source, com.lorrolix.main.R.id.text_view_title, "field 'textViewTittle'");
    target.textViewTittle = finder.castView(view, com.lorrolix.main.R.id.text_view_title, "field 'textViewTittle'");
    view = finder.findRequiredView(source, R.id.text_view_detailtitle, "field 'textViewDetailTitle'");
    target.textViewDetailTitle = finder.castView(view, R.id.text_view_detailtitle, "field 'textViewDetailTitle'");
    // Like the pay button, the close-detail view is stored in a field and also receives a click
    // listener that calls closeDetail.
    view = finder.findRequiredView(source, R.id.linear_layout_closedetail, "field 'linearLayoutCloseDetail' and method 'closeDetail'");
    target.linearLayoutCloseDetail = finder.castView(view, R.id.linear_layout_closedetail, "field 'linearLayoutCloseDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeDetail();
        }
      });
    // The open-detail view only gets a listener and is never stored in a field, so unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.linear_layout_opendetail, "method 'openDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.openDetail();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the twelve fields assigned in bind. The click listeners stay attached to their
    // views.
    target.frameLayoutDetail = null;
    target.linearLayoutDetailsRoot = null;
    target.relativeLayoutContent = null;
    target.viewPager = null;
    target.circlePageIndicator = null;
    target.relativeLayoutPayButton = null;
    target.listViewDetialItems = null;
    target.textViewTerm = null;
    target.buttonPay = null;
    target.textViewTittle = null;
    target.textViewDetailTitle = null;
    target.linearLayoutCloseDetail = null;
  }
}
