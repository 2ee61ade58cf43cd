/*
 * Connects a QRFragment to its inflated layout. bind looks up each required view in source and
 * casts it into the matching target field. It also attaches a click listener that forwards taps on
 * the close view to onCloseClicked. unbind clears the two view fields.
 */
package com.sysabex.platinum.fragment.qr;

import android.view.View;

public class QRFragment$$ViewBinder<T extends com.sysabex.platinum.fragment.qr.QRFragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.image_view_qr, "field 'image_view_qr'");
    target.image_view_qr = finder.castView(view, com.sysabex.platinum.R.id.image_view_qr, "field 'image_view_qr'");
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.text_view_qr_info, "field 'text_view_qr_info'");
    target.text_view_qr_info = finder.castView(view, com.sysabex.platinum.R.id.text_view_qr_info, "field 'text_view_qr_info'");
    // The close view is looked up only to attach its listener and is never stored, so unbind has
    // no field to clear for it.
    view = finder.findRequiredView(source, com.sysabex.platinum.R.id.image_close, "method 'onCloseClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onCloseClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.image_view_qr = null;
    target.text_view_qr_info = null;
  }
}
