/*
 * Wires the five view fields of a MntFragment to the views found by id in the given source, and
 * drops them again on unbind. bind looks up each required view, then casts it to the declared type
 * of the field it fills; unbind nulls the same five fields.
 */
package com.sysabex.platinum.fragment.mnt;

import android.view.View;

import butterknife.ButterKnife;

import com.sysabex.platinum.R;

public class MntFragment$$ViewBinder<T extends com.sysabex.platinum.fragment.mnt.MntFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not found, so a
    // layout without one of these ids breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.text_view_header, "field 'header'");
    target.header = finder.castView(view, R.id.text_view_header, "field 'header'");
    view = finder.findRequiredView(source, R.id.edit_text_firstname, "field 'firstName'");
    target.firstName = finder.castView(view, R.id.edit_text_firstname, "field 'firstName'");
    view = finder.findRequiredView(source, R.id.edit_text_lastname, "field 'lastName'");
    target.lastName = finder.castView(view, R.id.edit_text_lastname, "field 'lastName'");
    view = finder.findRequiredView(source, R.id.edit_text_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.edit_text_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.button_positive, "field 'sendButton'");
    target.sendButton = finder.castView(view, R.id.button_positive, "field 'sendButton'");
  }

  /**
   * Must clear exactly the fields bind assigns, so the fragment holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.header = null;
    target.firstName = null;
    target.lastName = null;
    target.phone = null;
    target.sendButton = null;
  }
}
