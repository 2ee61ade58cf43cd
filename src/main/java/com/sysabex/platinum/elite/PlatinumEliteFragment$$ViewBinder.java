/*
 * Connects five views from the fragment's layout to its fields by resource id. It also wires the
 * header button to onClickButton through a debouncing listener. bind has to run against an
 * inflated view; unbind nulls the same five fields. findRequiredView fails with an error naming
 * the field from the description string when an id is absent from the layout.
 */
package com.sysabex.platinum.elite;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumTextView;

public class PlatinumEliteFragment$$ViewBinder<T extends PlatinumEliteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewHeaderTitle, "field 'textViewHeaderTitle'");
    target.textViewHeaderTitle = finder.castView(view, R.id.textViewHeaderTitle, "field 'textViewHeaderTitle'");
    view = finder.findRequiredView(source, R.id.textViewHeaderDescription, "field 'textViewHeaderDescription'");
    target.textViewHeaderDescription = finder.castView(view, R.id.textViewHeaderDescription, "field 'textViewHeaderDescription'");
    // One lookup serves both the field and the click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.buttonHeader, "field 'buttonHeader' and method 'onClickButton'");
    target.buttonHeader = finder.castView(view, R.id.buttonHeader, "field 'buttonHeader'");
    // The debouncing listener suppresses rapid repeat taps, so one burst of clicks gives one
    // onClickButton call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickButton();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.textViewEliteContentTitle, "field 'textViewEliteContentTitle'");
    target.textViewEliteContentTitle = finder.castView(view, R.id.textViewEliteContentTitle, "field 'textViewEliteContentTitle'");
  }

  /**
   * unbind clears only the fields; the listener set in bind stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.textViewHeaderTitle = null;
    target.textViewHeaderDescription = null;
    target.buttonHeader = null;
    target.recyclerView = null;
    target.textViewEliteContentTitle = null;
  }
}
