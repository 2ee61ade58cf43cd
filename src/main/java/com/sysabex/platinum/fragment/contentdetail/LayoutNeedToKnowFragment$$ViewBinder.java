/*
 * Binds the views of LayoutNeedToKnowFragment and wires its header click. Five views are looked up
 * by id and cast into fields, one of them through com.lorrolix.main.R. The header only receives a
 * click listener and is not stored, so unbind nulls just the five fields.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class LayoutNeedToKnowFragment$$ViewBinder<T extends LayoutNeedToKnowFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws with its quoted description when the id is missing from the
    // inflated view tree.
    view = finder.findRequiredView(source, R.id.text_view_ntk_description, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.text_view_ntk_description, "field 'textViewDescription'");
    // The title id resolves from com.lorrolix.main.R, matching the @Bind on the fragment
    // field.
    view = finder.findRequiredView(source, com.lorrolix.main.R.id.text_view_title, "field 'textViewNTKTitle'");
    target.textViewNTKTitle = finder.castView(view, com.lorrolix.main.R.id.text_view_title, "field 'textViewNTKTitle'");
    view = finder.findRequiredView(source, R.id.linear_layout_content, "field 'linearLayoutContent'");
    target.linearLayoutContent = finder.castView(view, R.id.linear_layout_content, "field 'linearLayoutContent'");
    view = finder.findRequiredView(source, R.id.image_view_expand_collapse, "field 'imageViewExpandCollapse'");
    target.imageViewExpandCollapse = finder.castView(view, R.id.image_view_expand_collapse, "field 'imageViewExpandCollapse'");
    view = finder.findRequiredView(source, R.id.linearLayoutNeedToKnow, "field 'linearLayoutNeedToKnow'");
    target.linearLayoutNeedToKnow = finder.castView(view, R.id.linearLayoutNeedToKnow, "field 'linearLayoutNeedToKnow'");
    view = finder.findRequiredView(source, R.id.linear_layout_header, "method 'onClickHeader'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not start expand and collapse animations back to back. Each accepted click calls
    // onClickHeader.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickHeader();
      }
    });
  }

  /**
   * Only fields are cleared here; the header listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.textViewDescription = null;
    target.textViewNTKTitle = null;
    target.linearLayoutContent = null;
    target.imageViewExpandCollapse = null;
    target.linearLayoutNeedToKnow = null;
  }
}
