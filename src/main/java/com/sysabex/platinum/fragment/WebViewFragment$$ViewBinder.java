/*
 * Connects a WebViewFragment to its layout: bind stores the web view and the previous, next and
 * refresh buttons in the fragment's fields and sends each button's clicks to the matching fragment
 * method, and unbind sets the four fields back to null.
 */
package com.sysabex.platinum.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class WebViewFragment$$ViewBinder<T extends WebViewFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'");
    View view;
    // The lookup fails with an error naming both the field and the click method if the layout
    // lacks this id, so the layout and the fragment must keep these ids in step.
    view = (View) finder.findRequiredView(source, R.id.image_view_prev, "field 'imageViewPrev' and method 'onClickPrev'");
    target.imageViewPrev = finder.castView(view, R.id.image_view_prev, "field 'imageViewPrev'");
    // Clicks pass through a debouncing listener, which suppresses repeated taps in quick
    // succession before onClickPrev is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickPrev();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_view_next, "field 'imageViewNext' and method 'onClickNext'");
    target.imageViewNext = finder.castView(view, R.id.image_view_next, "field 'imageViewNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickNext();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_view_refresh, "field 'imageViewRefresh' and method 'onClickRefresh'");
    target.imageViewRefresh = finder.castView(view, R.id.image_view_refresh, "field 'imageViewRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickRefresh();
      }
    });
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.imageViewPrev = null;
    target.imageViewNext = null;
    target.imageViewRefresh = null;
  }
}
