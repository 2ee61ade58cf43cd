/*
 * Binds the no-longer-valid page's description and action text views to its fragment and makes the
 * delete area call onClickDeleteBookmark. Base views are bound first in bind and cleared first in
 * unbind. The delete area is looked up only to attach its listener, so it has no field and nothing
 * to clear.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class BookmarkPagerItemNoLongerValidFragment$$ViewBinder<T extends BookmarkPagerItemNoLongerValidFragment> extends BookmarkPagerItemBaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      super.bind(finder, target, source);

      View view;
      view = finder.findRequiredView(source, R.id.text_view_description, "field 'textViewDesxcription'");
      target.textViewDesxcription = finder.castView(view, R.id.text_view_description, "field 'textViewDesxcription'");
      view = finder.findRequiredView(source, R.id.text_view_action, "field 'textViewAction'");
      target.textViewAction = finder.castView(view, R.id.text_view_action, "field 'textViewAction'");
      // A layout without this id makes binding fail, just as it does for the required fields
      // above.
      view = finder.findRequiredView(source, R.id.linear_layout_delete, "method 'onClickDeleteBookmark'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickDeleteBookmark();
        }
      });
    }
    
    /**
     * Clears the two bound fields after the base class clears its own, so the fragment stops
     * holding the views.
     */
    @Override public void unbind(T target) {
      super.unbind(target);
      
      target.textViewDesxcription = null;
      target.textViewAction = null;
    }
  }
