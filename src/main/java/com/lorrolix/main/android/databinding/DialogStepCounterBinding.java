/*
 * Gathers the views of the dialog_step_counter layout into twelve public final fields plus a
 * private root, so callers set up the dialog through fields instead of repeated lookups. Both
 * inflate overloads inflate the layout and pass the result to bind. bind resolves every child by
 * id and fails as soon as one is absent. The binding keeps no state beyond these references.
 * stepCounterDialogContainer is the root itself, the same object getRoot returns.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrolix.main.android.R;
import com.lorrolix.main.customviews.DashedSemiProgress;

import androidx.viewbinding.ViewBindings;

public final class DialogStepCounterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonStepCounterDialogShare;

  @NonNull
  public final DashedSemiProgress dashedChartStepCounterDialog;

  @NonNull
  public final ImageView imageViewStepCounterDialog;

  @NonNull
  public final ImageView imageViewStepCounterDialogClose;

  @NonNull
  public final LinearLayout linearLayoutStepDialog;

  @NonNull
  public final ConstraintLayout stepCounterDialogContainer;

  @NonNull
  public final TextView textViewStepCounterDialogTitle;

  @NonNull
  public final TextView textViewStepDialogCompletedGoal;

  @NonNull
  public final TextView textViewStepDialogCurrentDay;

  @NonNull
  public final TextView textViewStepDialogCurrentDayStep;

  @NonNull
  public final TextView textViewStepDialogReachedGoal;

  @NonNull
  public final TextView textViewStepDialogTotalGoal;

  /**
   * Only bind calls this, after all eleven child lookups have succeeded, so no field is ever null
   * on a finished binding.
   */
  private DialogStepCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonStepCounterDialogShare,
      @NonNull DashedSemiProgress dashedChartStepCounterDialog,
      @NonNull ImageView imageViewStepCounterDialog,
      @NonNull ImageView imageViewStepCounterDialogClose,
      @NonNull LinearLayout linearLayoutStepDialog,
      @NonNull ConstraintLayout stepCounterDialogContainer,
      @NonNull TextView textViewStepCounterDialogTitle,
      @NonNull TextView textViewStepDialogCompletedGoal,
      @NonNull TextView textViewStepDialogCurrentDay,
      @NonNull TextView textViewStepDialogCurrentDayStep,
      @NonNull TextView textViewStepDialogReachedGoal,
      @NonNull TextView textViewStepDialogTotalGoal) {
    this.rootView = rootView;
    this.buttonStepCounterDialogShare = buttonStepCounterDialogShare;
    this.dashedChartStepCounterDialog = dashedChartStepCounterDialog;
    this.imageViewStepCounterDialog = imageViewStepCounterDialog;
    this.imageViewStepCounterDialogClose = imageViewStepCounterDialogClose;
    this.linearLayoutStepDialog = linearLayoutStepDialog;
    this.stepCounterDialogContainer = stepCounterDialogContainer;
    this.textViewStepCounterDialogTitle = textViewStepCounterDialogTitle;
    this.textViewStepDialogCompletedGoal = textViewStepDialogCompletedGoal;
    this.textViewStepDialogCurrentDay = textViewStepDialogCurrentDay;
    this.textViewStepDialogCurrentDayStep = textViewStepDialogCurrentDayStep;
    this.textViewStepDialogReachedGoal = textViewStepDialogReachedGoal;
    this.textViewStepDialogTotalGoal = textViewStepDialogTotalGoal;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container. Callers that need them must
    // use the overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's root rather
    // than parent while still building LayoutParams from parent. Attaching is done here by hand
    // instead. When attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_step_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepCounterBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The eleven lookups run in field order, and only the first missing view stops bind. If both
      // the share button and the title are absent, only the share button's id is reported. Each id
      // is written to id before its lookup, so a break leaves it there.
      id = R.id.button_step_counter_dialog_share;
      TextView buttonStepCounterDialogShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonStepCounterDialogShare == null) {
        break missingId;
      }

      id = R.id.dashed_chart_step_counter_dialog;
      DashedSemiProgress dashedChartStepCounterDialog = (DashedSemiProgress) ViewBindings.findChildViewById(rootView, id);
      if (dashedChartStepCounterDialog == null) {
        break missingId;
      }

      id = R.id.image_view_step_counter_dialog;
      ImageView imageViewStepCounterDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewStepCounterDialog == null) {
        break missingId;
      }

      id = R.id.image_view_step_counter_dialog_close;
      ImageView imageViewStepCounterDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewStepCounterDialogClose == null) {
        break missingId;
      }

      id = R.id.linear_layout_step_dialog;
      // The linear layout is required just like the leaf views. If a layout variant lacks it, bind
      // fails even when every other view is present.
      LinearLayout linearLayoutStepDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStepDialog == null) {
        break missingId;
      }

      // No lookup is made for the container, because it is rootView itself. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout stepCounterDialogContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_step_counter_dialog_title;
      TextView textViewStepCounterDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepCounterDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_view_step_dialog_completed_goal;
      TextView textViewStepDialogCompletedGoal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepDialogCompletedGoal == null) {
        break missingId;
      }

      id = R.id.text_view_step_dialog_current_day;
      TextView textViewStepDialogCurrentDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepDialogCurrentDay == null) {
        break missingId;
      }

      id = R.id.text_view_step_dialog_current_day_step;
      TextView textViewStepDialogCurrentDayStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepDialogCurrentDayStep == null) {
        break missingId;
      }

      id = R.id.text_view_step_dialog_reached_goal;
      TextView textViewStepDialogReachedGoal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepDialogReachedGoal == null) {
        break missingId;
      }

      id = R.id.text_view_step_dialog_total_goal;
      TextView textViewStepDialogTotalGoal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepDialogTotalGoal == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot() and
      // stepCounterDialogContainer refer to the same object.
      return new DialogStepCounterBinding((ConstraintLayout) rootView, buttonStepCounterDialogShare,
          dashedChartStepCounterDialog, imageViewStepCounterDialog, imageViewStepCounterDialogClose,
          linearLayoutStepDialog, stepCounterDialogContainer, textViewStepCounterDialogTitle,
          textViewStepDialogCompletedGoal, textViewStepDialogCurrentDay,
          textViewStepDialogCurrentDayStep, textViewStepDialogReachedGoal,
          textViewStepDialogTotalGoal);
    }
    // Reached only through a break, with id still holding the missing view. getResourceName turns
    // it into package:type/name form, so a missing total-goal view yields a message ending in
    // ":id/text_view_step_dialog_total_goal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
