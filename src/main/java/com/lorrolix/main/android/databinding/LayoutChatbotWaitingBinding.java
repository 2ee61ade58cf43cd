/*
 * A view binding for layout_chatbot_waiting. It holds the root ConstraintLayout, two image views
 * and a Lottie animation view. inflate creates the tree and then always calls bind, which looks up
 * each required child by id and throws if any one is missing. Unlike the data binding classes, it
 * has no dirty state or rebind step; the fields are set once in the private constructor.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrolix.main.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so instances come only from bind.
 */
public final class LayoutChatbotWaitingBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView imageViewChatbotWaiting;

  @androidx.annotation.NonNull
  public final LottieAnimationView lottieChatbotFirstWaiting;

  @androidx.annotation.NonNull
  public final ImageView viewChatbotWaiting;

  private LayoutChatbotWaitingBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView imageViewChatbotWaiting,
      @androidx.annotation.NonNull LottieAnimationView lottieChatbotFirstWaiting,
      @androidx.annotation.NonNull ImageView viewChatbotWaiting) {
    this.rootView = rootView;
    this.imageViewChatbotWaiting = imageViewChatbotWaiting;
    this.lottieChatbotFirstWaiting = lottieChatbotFirstWaiting;
    this.viewChatbotWaiting = viewChatbotWaiting;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutChatbotWaitingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutChatbotWaitingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is false here so that the view is only measured against parent's layout
    // params; adding it to the parent happens explicitly on the next line.
    View root = inflater.inflate(R.layout.layout_chatbot_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a missing view fails here rather than later.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutChatbotWaitingBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path, and the
    // lookups run in field order. For example, if the Lottie view is absent, id stays
    // R.id.lottie_chatbot_first_waiting when the block is left.
    missingId: {
      id = R.id.image_view_chatbot_waiting;
      ImageView imageViewChatbotWaiting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewChatbotWaiting == null) {
        break missingId;
      }

      id = R.id.lottie_chatbot_first_waiting;
      LottieAnimationView lottieChatbotFirstWaiting = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieChatbotFirstWaiting == null) {
        break missingId;
      }

      id = R.id.view_chatbot_waiting;
      ImageView viewChatbotWaiting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewChatbotWaiting == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout, or the
      // cast fails.
      return new LayoutChatbotWaitingBinding((ConstraintLayout) rootView, imageViewChatbotWaiting,
          lottieChatbotFirstWaiting, viewChatbotWaiting);
    }
    // Resolves the failing id to its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
