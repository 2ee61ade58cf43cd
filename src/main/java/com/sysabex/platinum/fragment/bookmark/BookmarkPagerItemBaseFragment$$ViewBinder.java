/*
 * Wires a BookmarkPagerItemBaseFragment to its layout. bind finds each required view by id and
 * casts it into its field, then attaches click handlers. The show-need-to-know row calls
 * showNTKLayout and the top area calls hideNTKLayout. The footer and the delete row inside the
 * need-to-know panel call their own delete methods, which open the same confirmation dialog.
 * unbind nulls the nine view fields.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class BookmarkPagerItemBaseFragment$$ViewBinder<T extends BookmarkPagerItemBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only the title id comes from com.lorrolix.main.R; every other id here comes from
    // com.sysabex.platinum.R, matching the fragment's own annotations.
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.image_view_offer, "field 'imageViewOffer'");
    target.imageViewOffer = finder.castView(view, com.sysabex.platinum.R.id.image_view_offer, "field 'imageViewOffer'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.relative_layout_bookmark_ntk, "field 'relativeLayoutNTK'");
    target.relativeLayoutNTK = finder.castView(view, com.sysabex.platinum.R.id.relative_layout_bookmark_ntk, "field 'relativeLayoutNTK'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
    target.linearLayoutDiamonds = finder.castView(view, com.sysabex.platinum.R.id.linear_layout_diamonds, "field 'linearLayoutDiamonds'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.text_view_title_ntk, "field 'textViewNTKHeaderTitle'");
    target.textViewNTKHeaderTitle = finder.castView(view, com.sysabex.platinum.R.id.text_view_title_ntk, "field 'textViewNTKHeaderTitle'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.text_view_ntk_description, "field 'textViewNTKDescription'");
    target.textViewNTKDescription = finder.castView(view, com.sysabex.platinum.R.id.text_view_ntk_description, "field 'textViewNTKDescription'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.linear_layout_content, "field 'linearLayoutNtkContent'");
    target.linearLayoutNtkContent = finder.castView(view, com.sysabex.platinum.R.id.linear_layout_content, "field 'linearLayoutNtkContent'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.text_view_ntk_deletebookmark, "field 'textViewNtkDeleteBookmark'");
    target.textViewNtkDeleteBookmark = finder.castView(view, com.sysabex.platinum.R.id.text_view_ntk_deletebookmark, "field 'textViewNtkDeleteBookmark'");
    // This view is both stored in a field and given a click handler, so the description used in
    // the missing-view error names both the field and the method.
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.linear_layout_showntk, "field 'linearLayoutShowNtk' and method 'showNTKLayout'");
    target.linearLayoutShowNtk = finder.castView(view, com.sysabex.platinum.R.id.linear_layout_showntk, "field 'linearLayoutShowNtk'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap runs the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.showNTKLayout();
      }
    });
    // The top area, the footer and the delete row are looked up only to receive listeners. They
    // have no fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.linear_layout_top, "method 'hideNTKLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.hideNTKLayout();
      }
    });
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.linear_layout_footer, "method 'deleteBookmark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.deleteBookmark();
      }
    });
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.linear_layout_delete_bookmark_layout, "method 'deleteBookmarkNTK'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.deleteBookmarkNTK();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.imageViewOffer = null;
    target.relativeLayoutNTK = null;
    target.linearLayoutDiamonds = null;
    target.textViewNTKHeaderTitle = null;
    target.textViewNTKDescription = null;
    target.linearLayoutNtkContent = null;
    target.textViewNtkDeleteBookmark = null;
    target.linearLayoutShowNtk = null;
  }
}
