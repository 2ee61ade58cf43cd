/*
 * Binds the search field and title text of a left-menu search row to its holder by id, and nulls
 * both fields on unbind.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;

public class LeftMenuRecyclerAdapter$ItemWithSearchViewHolder$$ViewBinder<T extends LeftMenuRecyclerAdapter.ItemWithSearchViewHolder>
        implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup is required, so binding fails with the quoted field name if the layout lacks that
   * id; the cast matches the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_search, "field 'editTextSearch'");
    target.editTextSearch = finder.castView(view, R.id.edit_text_search, "field 'editTextSearch'");
    view = finder.findRequiredView(source, R.id.text_view_menu_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_menu_title, "field 'textViewTitle'");
  }

  @Override public void unbind(T target) {
    target.editTextSearch = null;
    target.textViewTitle = null;
  }
}
