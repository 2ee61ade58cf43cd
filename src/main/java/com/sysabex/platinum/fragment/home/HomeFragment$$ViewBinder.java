/*
 * Connects HomeFragment's view fields and click handlers to the inflated layout. bind looks up
 * each required view by id in the source, casts it to the field's declared type and assigns it
 * straight onto the fragment. It also attaches click listeners that forward to the fragment's
 * search, cancel, delete and microphone handlers. unbind later nulls the same fields. Every @Bind
 * or @OnClick entry in HomeFragment must have a matching step here, and the field must stay
 * non-private so this class, in the same package, can assign it.
 */
package com.sysabex.platinum.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rd.PageIndicatorView;
import com.sysabex.platinum.R;
import com.sysabex.platinum.util.PagerSlidingTabStrip;
import com.sysabex.platinum.view.PlatinumEditText;

/**
 * T is bounded by HomeFragment so the binder can also serve a subclass, writing the inherited
 * fields without a cast.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is paired with a cast. The quoted description names the field or method being
   * bound, and ButterKnife's finder uses it in the error it raises when the id is missing from
   * source or the view has the wrong type, so a mismatch fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager_home, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager_home, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pager_strip, "field 'pagerSlidingTabStrip'");
    target.pagerSlidingTabStrip = (PagerSlidingTabStrip) finder.castView(view, R.id.pager_strip, "field 'pagerSlidingTabStrip'");
    view = finder.findRequiredView(source, R.id.linear_layout_tabs, "field 'linearLayoutTabs'");
    target.linearLayoutTabs = (LinearLayout) finder.castView(view, R.id.linear_layout_tabs, "field 'linearLayoutTabs'");
    view = finder.findRequiredView(source, R.id.relative_layout_root, "field 'relativeLayoutRoot'");
    target.relativeLayoutRoot = (RelativeLayout) finder.castView(view, R.id.relative_layout_root, "field 'relativeLayoutRoot'");
    view = finder.findRequiredView(source, R.id.relative_layout_search, "field 'relativeLayoutSearchRoot'");
    target.relativeLayoutSearchRoot = (RelativeLayout) finder.castView(view, R.id.relative_layout_search, "field 'relativeLayoutSearchRoot'");
    view = finder.findRequiredView(source, R.id.image_view_search_bg, "field 'imageViewSearchBg'");
    target.imageViewSearchBg = (ImageView) finder.castView(view, R.id.image_view_search_bg, "field 'imageViewSearchBg'");
    view = finder.findRequiredView(source, R.id.edit_text_search, "field 'editTextSearch'");
    target.editTextSearch = (PlatinumEditText) finder.castView(view, R.id.edit_text_search, "field 'editTextSearch'");
    // This id serves both as a field and as a click target, so one lookup feeds the cast below and
    // the listener that follows it.
    view = finder.findRequiredView(source, R.id.image_view_delete, "field 'imageViewDeleteSearch' and method 'onClickSearchDelete'");
    target.imageViewDeleteSearch = (ImageView) finder.castView(view, R.id.image_view_delete, "field 'imageViewDeleteSearch'");
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has
    // finished dispatching, so a quick double tap on this view calls onClickSearchDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickSearchDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.listview_search_results, "field 'listViewSearchResult'");
    target.listViewSearchResult = (ListView) finder.castView(view, R.id.listview_search_results, "field 'listViewSearchResult'");
    view = finder.findRequiredView(source, R.id.layout_search_box, "field 'layoutSearchBox'");
    target.layoutSearchBox = (LinearLayout) finder.castView(view, R.id.layout_search_box, "field 'layoutSearchBox'");
    view = finder.findRequiredView(source, R.id.frame_layout_root, "field 'frameLayoutRoot'");
    target.frameLayoutRoot = (FrameLayout) finder.castView(view, R.id.frame_layout_root, "field 'frameLayoutRoot'");
    view = finder.findRequiredView(source, R.id.image_view_microphone, "field 'imageViewMicrophone'");
    target.imageViewMicrophone = (ImageView) finder.castView(view, R.id.image_view_microphone, "field 'imageViewMicrophone'");
    view = finder.findRequiredView(source, R.id.imageViewIconUp, "field 'imageViewIconUp'");
    target.imageViewIconUp = (ImageView) finder.castView(view, R.id.imageViewIconUp, "field 'imageViewIconUp'");
    view = finder.findRequiredView(source, R.id.imageViewIconDown, "field 'imageViewIconDown'");
    target.imageViewIconDown = (ImageView) finder.castView(view, R.id.imageViewIconDown, "field 'imageViewIconDown'");
    view = finder.findRequiredView(source, R.id.card_view_indicator, "field 'cardViewIndicator'");
    target.cardViewIndicator = (CardView) finder.castView(view, R.id.card_view_indicator, "field 'cardViewIndicator'");
    view = finder.findRequiredView(source, R.id.text_view_indicator, "field 'textIndicator'");
    target.textIndicator = (TextView) finder.castView(view, R.id.text_view_indicator, "field 'textIndicator'");
    view = finder.findRequiredView(source, R.id.pageIndicatorView, "field 'pageIndicatorView'");
    target.pageIndicatorView = (PageIndicatorView) finder.castView(view, R.id.pageIndicatorView, "field 'pageIndicatorView'");
    view = finder.findRequiredView(source, R.id.imageViewIndicatorUp, "field 'imageViewIndicatorUp'");
    target.imageViewIndicatorUp = (ImageView) finder.castView(view, R.id.imageViewIndicatorUp, "field 'imageViewIndicatorUp'");
    view = finder.findRequiredView(source, R.id.imageViewIndicatorDown, "field 'imageViewIndicatorDown'");
    target.imageViewIndicatorDown = (ImageView) finder.castView(view, R.id.imageViewIndicatorDown, "field 'imageViewIndicatorDown'");
    // The three bindings from here on are click-only. Their views are looked up just to attach a
    // listener and are never stored on the fragment, which is why unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.image_view_search, "method 'onClickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.image_view_cancel, "method 'onClickSearchCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickSearchCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_layout_microphone, "method 'onClickMicrophone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickMicrophone();
      }
    });
  }

  /**
   * Clears all nineteen stored view references so the fragment no longer holds its old view tree.
   * Listeners set in bind stay on the views themselves, and any lambda that reads one of these
   * fields after unbind will see null.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.pagerSlidingTabStrip = null;
    target.linearLayoutTabs = null;
    target.relativeLayoutRoot = null;
    target.relativeLayoutSearchRoot = null;
    target.imageViewSearchBg = null;
    target.editTextSearch = null;
    target.imageViewDeleteSearch = null;
    target.listViewSearchResult = null;
    target.layoutSearchBox = null;
    target.frameLayoutRoot = null;
    target.imageViewMicrophone = null;
    target.imageViewIconUp = null;
    target.imageViewIconDown = null;
    target.cardViewIndicator = null;
    target.textIndicator = null;
    target.pageIndicatorView = null;
    target.imageViewIndicatorUp = null;
    target.imageViewIndicatorDown = null;
  }
}
