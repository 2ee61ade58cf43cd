/*
 * Looks up the five views of a package row by id, binds them to the holder's fields, and clears
 * them on unbind. Four ids come from the app's own R class and the title id from the
 * com.lorrolix.main R class, matching the @Bind annotations on the holder. Any missing or wrongly
 * typed view makes the lookup fail with an error that names the field.
 */
package com.sysabex.platinum.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.LinearList;
import com.sysabex.platinum.view.PlatinumTextView;

public class RoamingAdditionalPackagesAdapter$ViewHolder$$ViewBinder<T extends RoamingAdditionalPackagesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_layout_root, "field 'linearLayoutRoot'");
    target.linearLayoutRoot = finder.castView(view, R.id.linear_layout_root, "field 'linearLayoutRoot'");
    // The title is resolved through com.lorrolix.main.R, not the app's R, so the layout must hold
    // a view with that id.
    view = finder.findRequiredView(source, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, com.lorrolix.main.R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.linearlist_benefits, "field 'linearListBenefits'");
    target.linearListBenefits = finder.castView(view, R.id.linearlist_benefits, "field 'linearListBenefits'");
    view = finder.findRequiredView(source, R.id.text_view_price, "field 'textViewPrice'");
    target.textViewPrice = finder.castView(view, R.id.text_view_price, "field 'textViewPrice'");
    view = finder.findRequiredView(source, R.id.text_view_learn_more, "field 'textViewLearnMore'");
    target.textViewLearnMore = finder.castView(view, R.id.text_view_learn_more, "field 'textViewLearnMore'");
  }

  /**
   * Clearing all five fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.linearLayoutRoot = null;
    target.textViewTitle = null;
    target.linearListBenefits = null;
    target.textViewPrice = null;
    target.textViewLearnMore = null;
  }
}
