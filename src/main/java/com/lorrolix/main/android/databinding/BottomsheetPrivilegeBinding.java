/*
 * Declares the bindable surface of the bottomsheet_privilege layout: ten typed view references and
 * five variables (a Privilege response, three strings and an AnalyticsSender) that a subclass
 * pushes into the views. Each abstract setter is implemented by the subclass, which stores the
 * value and schedules a rebind; the getters here just return those protected fields. The static
 * inflate and bind overloads all end in ViewDataBinding helpers keyed to
 * R.layout.bottomsheet_privilege. Those helpers build the concrete subclass, which passes the
 * views to this constructor in a fixed order.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolix.main.android.R;
import com.lorrolix.main.mock.models.privilege.Privilege;
import com.lorrolix.main.util.analytics.AnalyticsSender;

public abstract class BottomsheetPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBlack;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Guideline endGuidelineInner;

  @NonNull
  public final ImageView imageViewFavourite;

  @NonNull
  public final ImageView imageViewLine;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final RecyclerView recyclerViewChip;

  @NonNull
  public final Guideline startGuidelineInner;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final WebView webView;

  /**
   * The five bindable fields start null and change only through the subclass setters. When the
   * subclass binds them, a null userId, categoryTitle or privilegeName becomes an empty string
   * before use.
   */
  @Bindable
  protected AnalyticsSender mAnalytics;

  @Bindable
  protected String mCategoryTitle;

  @Bindable
  protected String mPrivilegeName;

  @Bindable
  protected Privilege mResponse;

  @Bindable
  protected String mUserId;

  /**
   * Parameter order must match the casts in the subclass constructor. btnBlack and textViewTitle
   * are both TextView, and the two guidelines share a type, so a swap would compile and silently
   * bind the wrong view.
   */
  public BottomsheetPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBlack, ConstraintLayout cl, Guideline endGuidelineInner,
      ImageView imageViewFavourite, ImageView imageViewLine, ImageView imageViewShare,
      RecyclerView recyclerViewChip, Guideline startGuidelineInner, TextView textViewTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.cl = cl;
    this.endGuidelineInner = endGuidelineInner;
    this.imageViewFavourite = imageViewFavourite;
    this.imageViewLine = imageViewLine;
    this.imageViewShare = imageViewShare;
    this.recyclerViewChip = recyclerViewChip;
    this.startGuidelineInner = startGuidelineInner;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  /**
   * Setting any of these five variables re-runs the web view load in the subclass's
   * executeBindings. Only a new response also refreshes the title, button, share icon and chip
   * list.
   */
  public abstract void setAnalytics(@Nullable AnalyticsSender mAnalytics);

  public abstract void setCategoryTitle(@Nullable String mCategoryTitle);

  public abstract void setPrivilegeName(@Nullable String mPrivilegeName);

  public abstract void setResponse(@Nullable Privilege mResponse);

  public abstract void setUserId(@Nullable String mUserId);

  @Nullable
  public AnalyticsSender getAnalytics() {
    return mAnalytics;
  }

  @Nullable
  public String getCategoryTitle() {
    return mCategoryTitle;
  }

  @Nullable
  public String getPrivilegeName() {
    return mPrivilegeName;
  }

  @Nullable
  public Privilege getResponse() {
    return mResponse;
  }

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  /**
   * Delegates to the four-argument form with a null component.
   */
  @NonNull
  public static BottomsheetPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomsheetPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPrivilegeBinding>inflateInternal(inflater, R.layout.bottomsheet_privilege, root, attachToRoot, component);
  }

  /**
   * Produces a detached view: the component overload passes a null parent and attachToRoot false.
   */
  @NonNull
  public static BottomsheetPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomsheetPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPrivilegeBinding>inflateInternal(inflater, R.layout.bottomsheet_privilege, null, false, component);
  }

  /**
   * Expects a view inflated from bottomsheet_privilege; the two-argument form casts the result to
   * this type.
   */
  public static BottomsheetPrivilegeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BottomsheetPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetPrivilegeBinding)bind(component, view, R.layout.bottomsheet_privilege);
  }
}
