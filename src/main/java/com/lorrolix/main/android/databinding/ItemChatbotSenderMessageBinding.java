/*
 * Gives typed access to the four views of the sender chatbot message row, with static ways to
 * create or attach it. Each inflate or bind call without a component uses DataBindingUtil's
 * default component and delegates to its @Deprecated overload. That overload works on
 * R.layout.item_chatbot_sender_message through ViewDataBinding.inflateInternal or the base bind.
 * ItemChatbotSenderMessageBindingImpl is the subclass in this package that supplies the four views
 * from its mapped slots and performs the title rebinding.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public abstract class ItemChatbotSenderMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewChatbotSenderBackground;

  @NonNull
  public final ImageView imageViewItemChatbotSender;

  @NonNull
  public final TextView textViewItemChatbotSenderMessage;

  @NonNull
  public final TextView textViewItemChatbotSenderTitle;

  /**
   * Keeps the views handed over by the subclass. _localFieldCount tells the base class how many
   * observable local fields to track, and the subclass here passes zero.
   */
  public ItemChatbotSenderMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewChatbotSenderBackground,
      ImageView imageViewItemChatbotSender, TextView textViewItemChatbotSenderMessage,
      TextView textViewItemChatbotSenderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewChatbotSenderBackground = imageViewChatbotSenderBackground;
    this.imageViewItemChatbotSender = imageViewItemChatbotSender;
    this.textViewItemChatbotSenderMessage = textViewItemChatbotSenderMessage;
    this.textViewItemChatbotSenderTitle = textViewItemChatbotSenderTitle;
  }

  @NonNull
  public static ItemChatbotSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatbotSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatbotSenderMessageBinding>inflateInternal(inflater, R.layout.item_chatbot_sender_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatbotSenderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatbotSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout parameters are left to whichever container later adds
    // the row.
    return ViewDataBinding.<ItemChatbotSenderMessageBinding>inflateInternal(inflater, R.layout.item_chatbot_sender_message, null, false, component);
  }

  @NonNull
  public static ItemChatbotSenderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatbotSenderMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind method map the view; the cast succeeds only for a view
    // inflated from item_chatbot_sender_message.
    return (ItemChatbotSenderMessageBinding)bind(component, view, R.layout.item_chatbot_sender_message);
  }
}
