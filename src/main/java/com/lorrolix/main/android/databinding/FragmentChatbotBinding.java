/*
 * Declares the views of the fragment_chatbot layout as typed fields on a ViewDataBinding,
 * including a nested binding for an included waiting layout. Every inflate and bind overload
 * passes the fragment_chatbot layout id into the data-binding library. The component-less
 * overloads supply DataBindingUtil.getDefaultComponent and forward to the deprecated variants that
 * take it. A subclass, such as FragmentChatbotBindingImpl, resolves the views and fills these
 * fields.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolix.main.android.R;

public abstract class FragmentChatbotBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextChatbotMessage;

  @NonNull
  public final AppCompatImageView imageViewChatbotSendMessage;

  /**
   * Holds the binding of an included layout rather than a plain view, so the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutChatbotWaitingBinding layoutChatbotFirstWaiting;

  @NonNull
  public final RecyclerView recyclerViewChatbotButtons;

  @NonNull
  public final RecyclerView recyclerViewChatbotMessages;

  @NonNull
  public final View viewChatbotSenderLine;

  /**
   * Subclasses pass every view already resolved, along with the nested waiting-layout binding.
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  public FragmentChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextChatbotMessage, AppCompatImageView imageViewChatbotSendMessage,
      LayoutChatbotWaitingBinding layoutChatbotFirstWaiting,
      RecyclerView recyclerViewChatbotButtons, RecyclerView recyclerViewChatbotMessages,
      View viewChatbotSenderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextChatbotMessage = editTextChatbotMessage;
    this.imageViewChatbotSendMessage = imageViewChatbotSendMessage;
    this.layoutChatbotFirstWaiting = layoutChatbotFirstWaiting;
    this.recyclerViewChatbotButtons = recyclerViewChatbotButtons;
    this.recyclerViewChatbotMessages = recyclerViewChatbotMessages;
    this.viewChatbotSenderLine = viewChatbotSenderLine;
  }

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chatbot under root, adding the view to it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, null, false, component);
  }

  public static FragmentChatbotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatbotBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the fragment_chatbot layout id.
    return (FragmentChatbotBinding)bind(component, view, R.layout.fragment_chatbot);
  }
}
