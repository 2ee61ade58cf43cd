/*
 * Binds the dialog_earned_qr layout to typed fields: inflate creates the view tree, bind looks up
 * each required child by id, and the private constructor stores those children along with the
 * root. There are no variables and no rebinding; the object is a fixed set of view references. If
 * a required child is missing, bind throws with the resource name of the first id it could not
 * find.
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

import androidx.viewbinding.ViewBindings;

public final class DialogEarnedQrBinding {
  /**
   * Same object as stepCounterDialogEarnedContainer, since bind takes both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonQrRotaEarnedDialogShare;

  @NonNull
  public final ImageView imageViewQrRotaEarnedDialog;

  @NonNull
  public final ImageView imageViewQrRotaEarnedDialogClose;

  @NonNull
  public final ConstraintLayout stepCounterDialogEarnedContainer;

  @NonNull
  public final TextView textViewQrRotaEarnedDialogSubtitle;

  @NonNull
  public final TextView textViewQrRotaEarnedDialogTitle;

  private DialogEarnedQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonQrRotaEarnedDialogShare, @NonNull ImageView imageViewQrRotaEarnedDialog,
      @NonNull ImageView imageViewQrRotaEarnedDialogClose,
      @NonNull ConstraintLayout stepCounterDialogEarnedContainer,
      @NonNull TextView textViewQrRotaEarnedDialogSubtitle,
      @NonNull TextView textViewQrRotaEarnedDialogTitle) {
    this.rootView = rootView;
    this.buttonQrRotaEarnedDialogShare = buttonQrRotaEarnedDialogShare;
    this.imageViewQrRotaEarnedDialog = imageViewQrRotaEarnedDialog;
    this.imageViewQrRotaEarnedDialogClose = imageViewQrRotaEarnedDialogClose;
    this.stepCounterDialogEarnedContainer = stepCounterDialogEarnedContainer;
    this.textViewQrRotaEarnedDialogSubtitle = textViewQrRotaEarnedDialogSubtitle;
    this.textViewQrRotaEarnedDialogTitle = textViewQrRotaEarnedDialogTitle;
  }

  /**
   * Returns the root ConstraintLayout widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogEarnedQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnedQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflated root, not the parent, is
    // returned and bound. The parent is still passed so the root gets its layout params, and
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_earned_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnedQrBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the failing lookup for
    // the error message below. Children are checked in a fixed order, so when two views are
    // missing only the first is reported.
    missingId: {
      id = R.id.button_qr_rota_earned_dialog_share;
      TextView buttonQrRotaEarnedDialogShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonQrRotaEarnedDialogShare == null) {
        break missingId;
      }

      id = R.id.image_view_qr_rota_earned_dialog;
      ImageView imageViewQrRotaEarnedDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrRotaEarnedDialog == null) {
        break missingId;
      }

      id = R.id.image_view_qr_rota_earned_dialog_close;
      ImageView imageViewQrRotaEarnedDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrRotaEarnedDialogClose == null) {
        break missingId;
      }

      // The container is the root itself, so this step has no lookup that can fail; the cast
      // assumes the root is a ConstraintLayout.
      ConstraintLayout stepCounterDialogEarnedContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_qr_rota_earned_dialog_subtitle;
      TextView textViewQrRotaEarnedDialogSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewQrRotaEarnedDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_qr_rota_earned_dialog_title;
      TextView textViewQrRotaEarnedDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewQrRotaEarnedDialogTitle == null) {
        break missingId;
      }

      return new DialogEarnedQrBinding((ConstraintLayout) rootView, buttonQrRotaEarnedDialogShare,
          imageViewQrRotaEarnedDialog, imageViewQrRotaEarnedDialogClose,
          stepCounterDialogEarnedContainer, textViewQrRotaEarnedDialogSubtitle,
          textViewQrRotaEarnedDialogTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
