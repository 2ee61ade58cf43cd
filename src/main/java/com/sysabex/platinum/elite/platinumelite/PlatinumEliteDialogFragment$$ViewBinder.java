/*
 * Connects six views from the dialog layout to the fragment's fields by resource id. It also
 * attaches a debounced click handler on the close image that calls onClickClose. The close image
 * is looked up but never stored in a field. unbind nulls the six stored fields. A missing id makes
 * findRequiredView fail with an error naming the field or method from its description string.
 */
package com.sysabex.platinum.elite.platinumelite;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumTextView;

public class PlatinumEliteDialogFragment$$ViewBinder<T extends PlatinumEliteDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textViewTitle, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textViewDescription, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.textViewDescription, "field 'textViewDescription'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.relativeLayoutContent, "field 'relativeLayoutContent'");
    target.relativeLayoutContent = finder.castView(view, R.id.relativeLayoutContent, "field 'relativeLayoutContent'");
    view = finder.findRequiredView(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'");
    target.contentLoadingProgressBar = finder.castView(view, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'");
    view = finder.findRequiredView(source, R.id.imageViewMainContent, "field 'imageViewMainContent'");
    target.imageViewMainContent = finder.castView(view, R.id.imageViewMainContent, "field 'imageViewMainContent'");
    // The description names only the method because this view has no field.
    view = finder.findRequiredView(source, R.id.imageViewClose, "method 'onClickClose'");
    // Debouncing collapses rapid repeat taps into a single onClickClose call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  /**
   * The close image's listener is not removed here; only the stored references are cleared.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.recyclerView = null;
    target.relativeLayoutContent = null;
    target.contentLoadingProgressBar = null;
    target.imageViewMainContent = null;
  }
}
