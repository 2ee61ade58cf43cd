/*
 * Declares the binding type for the search list layout. It exposes the layout's loading animation
 * view, the results RecyclerView and two speech text views as final fields, and offers static
 * inflate and bind factories. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. Those pass
 * R.layout.layout_search_list to ViewDataBinding, which builds the concrete binding for that
 * layout.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrolix.main.android.R;

/**
 * Abstract so that a concrete subclass can locate the views and hand them to this constructor.
 */
public abstract class LayoutSearchListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieViewSpeechLoading;

  @NonNull
  public final RecyclerView recyclerViewSearchedList;

  @NonNull
  public final TextView textViewSpeechDesc;

  @NonNull
  public final TextView textViewSpeechListening;

  /**
   * The concrete binding calls this with views already pulled from the layout. _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve; LayoutSearchListBindingImpl passes
   * 0.
   */
  public LayoutSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieViewSpeechLoading, RecyclerView recyclerViewSearchedList,
      TextView textViewSpeechDesc, TextView textViewSpeechListening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieViewSpeechLoading = lottieViewSpeechLoading;
    this.recyclerViewSearchedList = recyclerViewSearchedList;
    this.textViewSpeechDesc = textViewSpeechDesc;
    this.textViewSpeechListening = textViewSpeechListening;
  }

  @NonNull
  public static LayoutSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link LayoutSearchListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ViewDataBinding uses to pick the matching binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * @deprecated Use {@link LayoutSearchListBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static LayoutSearchListBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  /**
   * @deprecated Use {@link LayoutSearchListBinding#bind(View)}
   */
  @Deprecated
  public static LayoutSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, keyed on the search list layout id.
    return (LayoutSearchListBinding)bind(component, view, R.layout.layout_search_list);
  }
}
