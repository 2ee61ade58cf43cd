/*
 * Gives typed access to the home advantages layout through view binding: a title, three image
 * views and three title and description text pairs under a ConstraintLayout root. Inflation always
 * happens detached, and the root is added to the parent by hand when asked; both inflate paths end
 * in bind. bind looks up each child by id in a fixed order and stops at the first one not found,
 * reporting its resource name in a NullPointerException. Only when all ten views are found does
 * bind call the private constructor.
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

public final class ItemHomeAdvantegesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textViewDescription1;

  @NonNull
  public final TextView textViewDescription2;

  @NonNull
  public final TextView textViewDescription3;

  @NonNull
  public final TextView textViewHomeAdvantagesTitle;

  @NonNull
  public final TextView textViewTitle1;

  @NonNull
  public final TextView textViewTitle2;

  @NonNull
  public final TextView textViewTitle3;

  private ItemHomeAdvantegesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView textViewDescription1, @NonNull TextView textViewDescription2,
      @NonNull TextView textViewDescription3, @NonNull TextView textViewHomeAdvantagesTitle,
      @NonNull TextView textViewTitle1, @NonNull TextView textViewTitle2,
      @NonNull TextView textViewTitle3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textViewDescription1 = textViewDescription1;
    this.textViewDescription2 = textViewDescription2;
    this.textViewDescription3 = textViewDescription3;
    this.textViewHomeAdvantagesTitle = textViewHomeAdvantagesTitle;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
    this.textViewTitle3 = textViewTitle3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvantegesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns an unattached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvantegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and a non-null parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_home_advanteges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvantegesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after any break it names exactly the view that
    // was missing; the block is left normally only through the return inside it.
    missingId: {
      id = R.id.image_view1;
      // Lookup order decides which id is reported when several are absent. For example, with
      // image_view2 and text_view_title1 both missing, the exception names image_view2.
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.text_view_description1;
      TextView textViewDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription1 == null) {
        break missingId;
      }

      id = R.id.text_view_description2;
      TextView textViewDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription2 == null) {
        break missingId;
      }

      id = R.id.text_view_description3;
      TextView textViewDescription3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription3 == null) {
        break missingId;
      }

      id = R.id.text_view_home_advantages_title;
      TextView textViewHomeAdvantagesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeAdvantagesTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title1;
      TextView textViewTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.text_view_title2;
      TextView textViewTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      id = R.id.text_view_title3;
      TextView textViewTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeAdvantegesBinding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3, textViewDescription1, textViewDescription2, textViewDescription3,
          textViewHomeAdvantagesTitle, textViewTitle1, textViewTitle2, textViewTitle3);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
