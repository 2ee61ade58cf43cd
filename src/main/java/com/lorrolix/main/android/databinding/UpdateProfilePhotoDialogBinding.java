/*
 * Inflates the update_profile_photo_dialog layout and looks up its four TextViews and two plain
 * Views by id, keeping them in final fields next to the ConstraintLayout root. Both inflate
 * overloads lead into bind, which checks each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. As a result, a binding object exists
 * only when every field is non-null.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrolix.main.android.R;

import androidx.viewbinding.ViewBindings;

public final class UpdateProfilePhotoDialogBinding {
  private final ConstraintLayout rootView;

  public final TextView textViewProfileUpdatePhotoCancel;

  public final TextView textViewProfileUpdatePhotoDelete;

  public final TextView textViewProfileUpdatePhotoGallery;

  public final TextView textViewProfileUpdatePhotoTake;

  public final View viewProfileUpdatePhotoGallery;

  public final View viewProfileUpdatePhotoTake;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private UpdateProfilePhotoDialogBinding(ConstraintLayout rootView,
      TextView textViewProfileUpdatePhotoCancel,
      TextView textViewProfileUpdatePhotoDelete,
      TextView textViewProfileUpdatePhotoGallery,
      TextView textViewProfileUpdatePhotoTake,
      View viewProfileUpdatePhotoGallery,
      View viewProfileUpdatePhotoTake) {
    this.rootView = rootView;
    this.textViewProfileUpdatePhotoCancel = textViewProfileUpdatePhotoCancel;
    this.textViewProfileUpdatePhotoDelete = textViewProfileUpdatePhotoDelete;
    this.textViewProfileUpdatePhotoGallery = textViewProfileUpdatePhotoGallery;
    this.textViewProfileUpdatePhotoTake = textViewProfileUpdatePhotoTake;
    this.viewProfileUpdatePhotoGallery = viewProfileUpdatePhotoGallery;
    this.viewProfileUpdatePhotoTake = viewProfileUpdatePhotoTake;
  }

  /**
   * Returns the root passed to bind; the cast there guarantees it is a ConstraintLayout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UpdateProfilePhotoDialogBinding inflate(
      LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and without parent layout
    // params, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static UpdateProfilePhotoDialogBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so bind receives the
    // layout root itself rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.update_profile_photo_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cancel, delete, gallery, take, then the two views, and that order
   * decides which id the error reports when several are missing. A root that is not a
   * ConstraintLayout fails the cast below with ClassCastException even if all six ids are found.
   */
  public static UpdateProfilePhotoDialogBinding bind(View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Any break in this labelled block jumps past the return to the error path, so reaching the
    // constructor call proves all six lookups succeeded.
    missingId: {
      id = R.id.textView_profile_update_photo_cancel;
      TextView textViewProfileUpdatePhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileUpdatePhotoCancel == null) {
        break missingId;
      }

      id = R.id.textView_profile_update_photo_delete;
      TextView textViewProfileUpdatePhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileUpdatePhotoDelete == null) {
        break missingId;
      }

      id = R.id.textView_profile_update_photo_gallery;
      TextView textViewProfileUpdatePhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileUpdatePhotoGallery == null) {
        break missingId;
      }

      id = R.id.textView_profile_update_photo_take;
      TextView textViewProfileUpdatePhotoTake = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileUpdatePhotoTake == null) {
        break missingId;
      }

      id = R.id.view_profile_update_photo_gallery;
      View viewProfileUpdatePhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileUpdatePhotoGallery == null) {
        break missingId;
      }

      id = R.id.view_profile_update_photo_take;
      View viewProfileUpdatePhotoTake = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileUpdatePhotoTake == null) {
        break missingId;
      }

      return new UpdateProfilePhotoDialogBinding((ConstraintLayout) rootView,
          textViewProfileUpdatePhotoCancel, textViewProfileUpdatePhotoDelete,
          textViewProfileUpdatePhotoGallery, textViewProfileUpdatePhotoTake,
          viewProfileUpdatePhotoGallery, viewProfileUpdatePhotoTake);
    }
    // getResourceName turns the numeric id into its qualified name. For example, if only the
    // delete view is absent, the message ends in ":id/textView_profile_update_photo_delete". The
    // call throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
