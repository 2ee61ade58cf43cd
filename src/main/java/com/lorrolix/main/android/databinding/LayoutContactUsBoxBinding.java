/*
 * A view binding for layout_contact_us_box. It holds the root ConstraintLayout, a circle indicator
 * and a RecyclerView. inflate builds the tree and passes it to bind, which finds both required
 * children by id and throws a NullPointerException naming the first one it cannot find. Nothing is
 * tracked or rebound after construction.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolix.main.android.R;

import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Final, with a private constructor, so bind is the only way to create an instance.
 */
public final class LayoutContactUsBoxBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CircleIndicator2 indicatorContactUs;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerViewContactUs;

  private LayoutContactUsBoxBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CircleIndicator2 indicatorContactUs,
      @androidx.annotation.NonNull RecyclerView recyclerViewContactUs) {
    this.rootView = rootView;
    this.indicatorContactUs = indicatorContactUs;
    this.recyclerViewContactUs = recyclerViewContactUs;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutContactUsBoxBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutContactUsBoxBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false uses parent only for layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_contact_us_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates that both required views exist.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutContactUsBoxBinding bind(@androidx.annotation.NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can report it.
    int id;
    // The indicator is looked up first. If it is missing, id is R.id.indicator_contact_us when the
    // block is left, even though the RecyclerView was never checked.
    missingId: {
      id = R.id.indicator_contact_us;
      CircleIndicator2 indicatorContactUs = (CircleIndicator2) ViewBindings.findChildViewById(rootView, id);
      if (indicatorContactUs == null) {
        break missingId;
      }

      id = R.id.recycler_view_contact_us;
      RecyclerView recyclerViewContactUs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContactUs == null) {
        break missingId;
      }

      // Reached only when both views exist. The root is cast to ConstraintLayout.
      return new LayoutContactUsBoxBinding((ConstraintLayout) rootView, indicatorContactUs,
          recyclerViewContactUs);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
