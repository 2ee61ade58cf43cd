/*
 * Connects the mail-sent screen to its inflated layout. bind finds the title and new-message views
 * by id, casts them into the target's fields and routes taps on the new-message view to
 * onClickNewMessage. unbind clears both fields, so the fragment's fields are usable only between
 * the two calls.
 */
package com.sysabex.platinum.fragment.concierge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrolix.main.R;

public class ConciergeSendMailSuccessFragment$$ViewBinder<T extends ConciergeSendMailSuccessFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the quoted field name in its message when the layout lacks the
    // id, so a renamed view shows up at bind time.
    target.textViewTitle = finder.castView((View) finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'"), R.id.text_view_title, "field 'textViewTitle'");
    view = (View) finder.findRequiredView(source, com.sysabex.platinum.R.id.text_view_newmessage, "field 'textViewNewMessage' and method 'onClickNewMessage'");
    target.textViewNewMessage = finder.castView(view, com.sysabex.platinum.R.id.text_view_newmessage, "field 'textViewNewMessage'");
    // Butter Knife's debouncing listener drops rapid repeat taps, so a quick double tap posts one
    // compose event instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNewMessage();
      }
    });
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewNewMessage = null;
  }
}
