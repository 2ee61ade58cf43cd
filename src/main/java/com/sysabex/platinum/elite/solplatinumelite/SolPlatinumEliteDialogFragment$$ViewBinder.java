/*
 * Wires the dialog fragment's layout into its fields and click handlers. bind looks up each view
 * by id in the source, casts it to the field's type and stores it on the target. It also attaches
 * debounced listeners that forward taps on the apply button and the close image to the target's
 * onClickApply and onClickClose. unbind clears the view fields so the target stops referencing the
 * old view tree, so it belongs after a matching bind.
 */
package com.sysabex.platinum.elite.solplatinumelite;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumSpinner;
import com.sysabex.platinum.view.PlatinumTextView;

public class SolPlatinumEliteDialogFragment$$ViewBinder<T extends SolPlatinumEliteDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes binding fail
   * with the quoted field or method description in the error instead of leaving a null field;
   * castView likewise fails on a type mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle'");
    target.textViewTitle = (PlatinumTextView) finder.castView(view, R.id.textViewTitle, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textViewDescription, "field 'textViewDescription'");
    target.textViewDescription = (PlatinumTextView) finder.castView(view, R.id.textViewDescription, "field 'textViewDescription'");
    view = finder.findRequiredView(source, R.id.imageViewMainContent, "field 'imageViewMainContent'");
    target.imageViewMainContent = (ImageView) finder.castView(view, R.id.imageViewMainContent, "field 'imageViewMainContent'");
    view = finder.findRequiredView(source, R.id.textViewFiber, "field 'textViewFiber'");
    target.textViewFiber = (PlatinumTextView) finder.castView(view, R.id.textViewFiber, "field 'textViewFiber'");
    view = finder.findRequiredView(source, R.id.spinnerCity, "field 'spinnerCity'");
    target.spinnerCity = (Spinner) finder.castView(view, R.id.spinnerCity, "field 'spinnerCity'");
    view = finder.findRequiredView(source, R.id.spinnerTariff, "field 'spinnerTariff'");
    target.spinnerTariff = (PlatinumSpinner) finder.castView(view, R.id.spinnerTariff, "field 'spinnerTariff'");
    view = finder.findRequiredView(source, R.id.textViewSmallDesc, "field 'textViewSmallDesc'");
    target.textViewSmallDesc = (PlatinumTextView) finder.castView(view, R.id.textViewSmallDesc, "field 'textViewSmallDesc'");
    // The apply button is looked up once and serves both the field and the click method, hence the
    // combined description string.
    view = finder.findRequiredView(source, R.id.buttonApply, "field 'buttonApply' and method 'onClickApply'");
    target.buttonApply = (PlatinumButton) finder.castView(view, R.id.buttonApply, "field 'buttonApply'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClickApply only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickApply();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayoutContent, "field 'relativeLayoutContent'");
    target.relativeLayoutContent = (RelativeLayout) finder.castView(view, R.id.relativeLayoutContent, "field 'relativeLayoutContent'");
    view = finder.findRequiredView(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'");
    target.contentLoadingProgressBar = (ContentLoadingProgressBar) finder.castView(view, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'");
    view = finder.findRequiredView(source, R.id.imageTariffSpinner, "field 'imageTariffSpinner'");
    target.imageTariffSpinner = (ImageView) finder.castView(view, R.id.imageTariffSpinner, "field 'imageTariffSpinner'");
    // The close image is bound only for its click, so it has no field and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.imageViewClose, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickClose();
      }
    });
  }

  /**
   * Only the eleven view fields are nulled; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.imageViewMainContent = null;
    target.textViewFiber = null;
    target.spinnerCity = null;
    target.spinnerTariff = null;
    target.textViewSmallDesc = null;
    target.buttonApply = null;
    target.relativeLayoutContent = null;
    target.contentLoadingProgressBar = null;
    target.imageTariffSpinner = null;
  }
}
