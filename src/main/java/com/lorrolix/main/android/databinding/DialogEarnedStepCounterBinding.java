/*
 * Wraps the views of the dialog_earned_step_counter layout in one object of final, typed
 * references, so callers reach each view without looking it up again. Both inflate overloads end
 * in bind, which resolves every child by id and hands them all to the private constructor. bind
 * can also be called directly on a view that was inflated somewhere else. A binding holds no state
 * beyond these references, and getRoot returns the same ConstraintLayout that
 * stepCounterDialogEarnedContainer holds.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrolix.main.android.R;
import com.lorrolix.main.customviews.DashedSemiProgress;

import androidx.viewbinding.ViewBindings;

public final class DialogEarnedStepCounterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonStepCounterEarnedDialogShare;

  @NonNull
  public final DashedSemiProgress dashedChartStepCounterEarnedDialog;

  @NonNull
  public final ImageView imageViewStepCounterEarnedDialog;

  @NonNull
  public final ImageView imageViewStepCounterEarnedDialogClose;

  @NonNull
  public final ConstraintLayout stepCounterDialogEarnedContainer;

  @NonNull
  public final TextView textViewStepCounterEarnedDialogSubtitle;

  @NonNull
  public final TextView textViewStepCounterEarnedDialogTitle;

  @NonNull
  public final TextView textViewStepEarnedDialogDescription;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null once
   * a binding exists.
   */
  private DialogEarnedStepCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonStepCounterEarnedDialogShare,
      @NonNull DashedSemiProgress dashedChartStepCounterEarnedDialog,
      @NonNull ImageView imageViewStepCounterEarnedDialog,
      @NonNull ImageView imageViewStepCounterEarnedDialogClose,
      @NonNull ConstraintLayout stepCounterDialogEarnedContainer,
      @NonNull TextView textViewStepCounterEarnedDialogSubtitle,
      @NonNull TextView textViewStepCounterEarnedDialogTitle,
      @NonNull TextView textViewStepEarnedDialogDescription) {
    this.rootView = rootView;
    this.buttonStepCounterEarnedDialogShare = buttonStepCounterEarnedDialogShare;
    this.dashedChartStepCounterEarnedDialog = dashedChartStepCounterEarnedDialog;
    this.imageViewStepCounterEarnedDialog = imageViewStepCounterEarnedDialog;
    this.imageViewStepCounterEarnedDialogClose = imageViewStepCounterEarnedDialogClose;
    this.stepCounterDialogEarnedContainer = stepCounterDialogEarnedContainer;
    this.textViewStepCounterEarnedDialogSubtitle = textViewStepCounterEarnedDialogSubtitle;
    this.textViewStepCounterEarnedDialogTitle = textViewStepCounterEarnedDialogTitle;
    this.textViewStepEarnedDialogDescription = textViewStepEarnedDialogDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnedStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes that need a container's LayoutParams are not
    // applied to the root. The three-argument overload, given a parent, applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnedStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToRoot false. The inflater still builds LayoutParams from
    // parent, yet it returns the inflated root rather than parent, and bind needs that root. When
    // attachToParent is true, parent must be non-null, because the view is then added with
    // addView.
    View root = inflater.inflate(R.layout.dialog_earned_step_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnedStepCounterBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. Each id is
      // stored in id before its lookup, so a break leaves the failing id behind.
      id = R.id.button_step_counter_earned_dialog_share;
      TextView buttonStepCounterEarnedDialogShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonStepCounterEarnedDialogShare == null) {
        break missingId;
      }

      id = R.id.dashed_chart_step_counter_earned_dialog;
      DashedSemiProgress dashedChartStepCounterEarnedDialog = (DashedSemiProgress) ViewBindings.findChildViewById(rootView, id);
      if (dashedChartStepCounterEarnedDialog == null) {
        break missingId;
      }

      id = R.id.image_view_step_counter_earned_dialog;
      ImageView imageViewStepCounterEarnedDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewStepCounterEarnedDialog == null) {
        break missingId;
      }

      id = R.id.image_view_step_counter_earned_dialog_close;
      ImageView imageViewStepCounterEarnedDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewStepCounterEarnedDialogClose == null) {
        break missingId;
      }

      // The container is rootView itself, not a child, so it needs no lookup or null check. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout stepCounterDialogEarnedContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_step_counter_earned_dialog_subtitle;
      TextView textViewStepCounterEarnedDialogSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepCounterEarnedDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_step_counter_earned_dialog_title;
      TextView textViewStepCounterEarnedDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepCounterEarnedDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_view_step_earned_dialog_description;
      TextView textViewStepEarnedDialogDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepEarnedDialogDescription == null) {
        break missingId;
      }

      return new DialogEarnedStepCounterBinding((ConstraintLayout) rootView,
          buttonStepCounterEarnedDialogShare, dashedChartStepCounterEarnedDialog,
          imageViewStepCounterEarnedDialog, imageViewStepCounterEarnedDialogClose,
          stepCounterDialogEarnedContainer, textViewStepCounterEarnedDialogSubtitle,
          textViewStepCounterEarnedDialogTitle, textViewStepEarnedDialogDescription);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form. For example, a missing close icon gives a message ending in
    // ":id/image_view_step_counter_earned_dialog_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
