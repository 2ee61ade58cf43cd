/*
 * Binds MyAccountMainFragment's four view fields and routes taps on the bills text to onClickBills
 * through a debouncing listener, so repeated quick taps fire only once. Every lookup is required,
 * so a layout missing any of these ids stops binding. unbind clears the four fields.
 */
package com.sysabex.platinum.fragment.myaccount;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class MyAccountMainFragment$$ViewBinder<T extends MyAccountMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_packagename, "field 'textViewTitleAndPackageName'");
    target.textViewTitleAndPackageName = finder.castView(view, R.id.text_view_packagename, "field 'textViewTitleAndPackageName'");
    view = finder.findRequiredView(source, R.id.text_view_undildate, "field 'textViewUntilDate'");
    target.textViewUntilDate = finder.castView(view, R.id.text_view_undildate, "field 'textViewUntilDate'");
    view = finder.findRequiredView(source, R.id.circlepageindicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = finder.castView(view, R.id.circlepageindicator, "field 'circlePageIndicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    // The bills text view only gets a listener and no field, so unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.text_view_bills, "method 'onClickBills'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickBills();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields that bind assigned. The listener on the bills view stays
    // attached.
    target.textViewTitleAndPackageName = null;
    target.textViewUntilDate = null;
    target.circlePageIndicator = null;
    target.viewPager = null;
  }
}
