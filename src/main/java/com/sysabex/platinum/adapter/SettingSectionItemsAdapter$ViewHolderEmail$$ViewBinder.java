/*
 * Binds the email row holder's title and button views from the source by resource id, and nulls
 * both on unbind. The title id comes from com.lorrolix.main.R, while the button id comes from
 * com.sysabex.platinum.R.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.view.PlatinumTextView;
import com.lorrolix.main.R;

public class SettingSectionItemsAdapter$ViewHolderEmail$$ViewBinder<T extends SettingSectionItemsAdapter.ViewHolderEmail>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the layout lacks the id;
    // castView then casts the view to the field's type.
    target.textViewTitle = finder.castView((View) finder.findRequiredView(
        source, R.id.text_view_title, "field 'textViewTitle'"), R.id.text_view_title, "field 'textViewTitle'");
    target.textViewButton = finder.castView((View) finder.findRequiredView(
        source, com.sysabex.platinum.R.id.text_view_button, "field 'textViewButton'"), com.sysabex.platinum.R.id.text_view_button, "field 'textViewButton'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewButton = null;
  }
}
