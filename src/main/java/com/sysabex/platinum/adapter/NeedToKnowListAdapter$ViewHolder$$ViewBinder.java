/*
 * Binds the entry text view of a need-to-know row into the holder's textViewTitle by id, failing
 * with the quoted field name if the id is missing, and clears it on unbind.
 */
package com.sysabex.platinum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

public class NeedToKnowListAdapter$ViewHolder$$ViewBinder<T extends NeedToKnowListAdapter$ViewHolder>
        implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_entry, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_entry, "field 'textViewTitle'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
  }
}
