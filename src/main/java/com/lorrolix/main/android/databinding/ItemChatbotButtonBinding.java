/*
 * Gives typed access to the single TextView of the chatbot button item layout. It also provides
 * static inflate and bind entry points for R.layout.item_chatbot_button. The plain overloads fetch
 * the default component and forward it to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return this type. The constructor
 * stores the one view it is given.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lorrolix.main.android.R;

public abstract class ItemChatbotButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewItemChatbotButton;

  /**
   * The TextView is stored as given. _localFieldCount goes to ViewDataBinding, and the shown
   * subclass passes 0.
   */
  public ItemChatbotButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewItemChatbotButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewItemChatbotButton = textViewItemChatbotButton;
  }

  /**
   * DataBindingUtil.getDefaultComponent() is read so the mapper loads before inflation. The local variable is unused.
   */
  @NonNull
  public static ItemChatbotButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatbotButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the binding utility before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with a null root and attachToRoot false, so the caller attaches the returned view.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatbotButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemChatbotButtonBinding>inflateInternal(inflater, R.layout.item_chatbot_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatbotButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatbotButtonBinding>inflateInternal(inflater, R.layout.item_chatbot_button, null, false, component);
  }

  /**
   * Binds a view already inflated from item_chatbot_button instead of inflating a new one.
   */
  public static ItemChatbotButtonBinding bind(@NonNull View view) {
    // loads the binding utility before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemChatbotButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library returns for this view is cast to this type.
    return (ItemChatbotButtonBinding)bind(component, view, R.layout.item_chatbot_button);
  }
}
