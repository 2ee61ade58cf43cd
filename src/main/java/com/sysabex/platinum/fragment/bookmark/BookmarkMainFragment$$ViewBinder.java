/*
 * Connects a BookmarkMainFragment to its layout. bind finds the view pager, its circle page
 * indicator and the no-bookmark text by id, requires each to exist, and stores them in the
 * fragment's fields. unbind sets all three back to null.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;
import com.viewpagerindicator.CirclePageIndicator;

public class BookmarkMainFragment$$ViewBinder<T extends BookmarkMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.circlepageindicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = finder.castView(view, R.id.circlepageindicator, "field 'circlePageIndicator'");
    view = finder.findRequiredView(source, R.id.text_view_nobookmark, "field 'textViewNoBookmark'");
    target.textViewNoBookmark = finder.castView(view, R.id.text_view_nobookmark, "field 'textViewNoBookmark'");
  }

  /**
   * After this the fragment's three view fields are null until bind runs again, so nothing may
   * touch them in between.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.circlePageIndicator = null;
    target.textViewNoBookmark = null;
  }
}
