/*
 * Abstract binding for the bills layout: it holds final references to the layout's views,
 * including a nested header binding and a bar chart, plus three bindable inputs whose setters a
 * subclass must supply. The static inflate methods build the hierarchy from
 * R.layout.bills_fragment and return the binding typed to this class. bind instead attaches to a
 * view that already exists. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorrolix.main.android.R;
import com.lorrolix.main.mock.models.Invoice;
import com.lorrolix.main.util.barChart.TBarChart;

import java.util.List;

public abstract class BillsFragmentBinding extends ViewDataBinding {
  public final Button buttonPay;

  public final MaterialCardView cardBills;

  public final TBarChart chart;

  public final ConstraintLayout clRoot;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  /**
   * The included header layout is exposed as its own binding object rather than as a plain view.
   */
  public final LayoutHeaderFlatBinding header;

  public final LinearLayout llMonths;

  public final LinearLayout llMonthss;

  public final RecyclerView rvBillDetails;

  public final TextView tvChip;

  public final TextView tvExpandDetail;

  /**
   * The six month labels are fixed fields numbered 0 through 5, not created from data.
   */
  public final TextView tvMonth0;

  public final TextView tvMonth1;

  public final TextView tvMonth2;

  public final TextView tvMonth3;

  public final TextView tvMonth4;

  public final TextView tvMonth5;

  public final TextView tvPrice;

  public final TextView tvRecentBill;

  public final TextView tvTitle;

  /**
   * Bindable fields are filled by the subclass setters; the getters below read them directly and
   * return null until a setter has run.
   */
  @Bindable
  protected List<Invoice> mDummyBillList;

  @Bindable
  protected String mButtondeeplink;

  @Bindable
  protected Integer mSelectedMonthIndex;

  /**
   * All views arrive from the subclass constructor already cast, so this class only stores them.
   */
  public BillsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPay, MaterialCardView cardBills, TBarChart chart, ConstraintLayout clRoot,
      Guideline guidelineEnd, Guideline guidelineStart, LayoutHeaderFlatBinding header,
      LinearLayout llMonths, LinearLayout llMonthss, RecyclerView rvBillDetails, TextView tvChip,
      TextView tvExpandDetail, TextView tvMonth0, TextView tvMonth1, TextView tvMonth2,
      TextView tvMonth3, TextView tvMonth4, TextView tvMonth5, TextView tvPrice,
      TextView tvRecentBill, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass watches, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.cardBills = cardBills;
    this.chart = chart;
    this.clRoot = clRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.llMonths = llMonths;
    this.llMonthss = llMonthss;
    this.rvBillDetails = rvBillDetails;
    this.tvChip = tvChip;
    this.tvExpandDetail = tvExpandDetail;
    this.tvMonth0 = tvMonth0;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvMonth4 = tvMonth4;
    this.tvMonth5 = tvMonth5;
    this.tvPrice = tvPrice;
    this.tvRecentBill = tvRecentBill;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how storing the list marks the binding dirty and schedules a rebind.
   */
  public abstract void setDummyBillList(List<Invoice> DummyBillList);

  public List<Invoice> getDummyBillList() {
    return mDummyBillList;
  }

  public abstract void setButtondeeplink(String Buttondeeplink);

  public String getButtondeeplink() {
    return mButtondeeplink;
  }

  /**
   * The index is a boxed Integer, so null is a valid value that the subclass must handle.
   */
  public abstract void setSelectedMonthIndex(Integer SelectedMonthIndex);

  public Integer getSelectedMonthIndex() {
    return mSelectedMonthIndex;
  }

  @NonNull
  public static BillsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, is used only for layout parameters, following
    // LayoutInflater's usual contract.
    return ViewDataBinding.<BillsFragmentBinding>inflateInternal(inflater, R.layout.bills_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BillsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the hierarchy is inflated detached, and the caller must add the root
    // view itself.
    return ViewDataBinding.<BillsFragmentBinding>inflateInternal(inflater, R.layout.bills_fragment, null, false, component);
  }

  public static BillsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a bills_fragment layout, since
    // ViewDataBinding picks the binding class by layout id.
    return (BillsFragmentBinding)bind(component, view, R.layout.bills_fragment);
  }
}
