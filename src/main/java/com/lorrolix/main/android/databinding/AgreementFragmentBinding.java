/*
 * Defines the typed view handles and factory methods for the agreement_fragment layout: a primary
 * button, an agreement checkbox, two guidelines, a card, title and description texts, and a
 * WebView. The inflate and bind overloads that take no component fetch the default component and
 * delegate to deprecated overloads, which give ViewDataBinding the layout id. The web URL is kept
 * in a protected field set through the abstract setWebUrl.
 */
package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.lorrolix.main.android.R;

public abstract class AgreementFragmentBinding extends ViewDataBinding {
    public final Button btnPrimary;
    public final CheckBox checboxAgreement;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final MaterialCardView materialCardView;
    public final TextView tvDescription;
    public final TextView tvTitle;
    public final WebView webView;
    /**
     * Null until a subclass's setWebUrl stores a value, and getWebUrl returns it as is.
     */
    protected String mWebUrl;

    public abstract void setWebUrl(String str);

    /**
     * The two Guideline parameters are stored in order, the first as guidelineEnd and the second
     * as guidelineStart, so callers must pass end before start.
     */
    public AgreementFragmentBinding(Object dataBindingComponent, View view, int i, Button button, CheckBox checkBox, Guideline guideline, Guideline guideline2, MaterialCardView materialCardView, TextView textView, TextView textView2, WebView webView) {
        super(dataBindingComponent, view, i);
        this.btnPrimary = button;
        this.checboxAgreement = checkBox;
        this.guidelineEnd = guideline;
        this.guidelineStart = guideline2;
        this.materialCardView = materialCardView;
        this.tvDescription = textView;
        this.tvTitle = textView2;
        this.webView = webView;
    }

    public String getWebUrl() {
        return this.mWebUrl;
    }

    /**
     * The view is attached to viewGroup only when z is true; like the other overloads without a
     * component, this one fetches the default component first.
     */
    public static AgreementFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the mapper makes sure it is initialized.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, component);
    }

    @Deprecated
    public static AgreementFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object dataBindingComponent) {
        return (AgreementFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.agreement_fragment, viewGroup, z, dataBindingComponent);
    }

    public static AgreementFragmentBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, component);
    }

    @Deprecated
    public static AgreementFragmentBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        // Uses no parent and never attaches, so the caller must add the returned root to a view
        // hierarchy itself.
        return (AgreementFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.agreement_fragment, null, false, dataBindingComponent);
    }

    public static AgreementFragmentBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @Deprecated
    public static AgreementFragmentBinding bind(View view, Object dataBindingComponent) {
        // Wraps an existing view instead of inflating one; the cast holds only for a view inflated
        // from agreement_fragment.
        return (AgreementFragmentBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.agreement_fragment);
    }
}
