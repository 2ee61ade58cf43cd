package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrolix.main.android.R;

/**
 * Binding for fragment_extra_package_agreement: three agreement texts, the e-mail field, the checkbox and the approve button.
 */
public abstract class FragmentExtraPackageAgreementBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonExPackageDialogApprove;

    @NonNull
    public final CheckBox checkboxExPackageAgreement;

    @NonNull
    public final ConstraintLayout clExPackageAgreementDistanceSelling;

    @NonNull
    public final ConstraintLayout clExPackageAgreementPreliminaryInformation;

    @NonNull
    public final ConstraintLayout clExPackageAgreementWithdrawal;

    @NonNull
    public final ConstraintLayout clExPackageMailAdress;

    @NonNull
    public final EditText editTextExPackageAgreementMailAdress;

    @NonNull
    public final NestedScrollView scrollViewExtraPackage;

    @NonNull
    public final TextView textViewExPackageAgreementDistanceSellingTitle;

    @NonNull
    public final TextView textViewExPackageAgreementMailAdressDesc;

    @NonNull
    public final TextView textViewExPackageAgreementMailAdressTitle;

    @NonNull
    public final TextView textViewExPackageAgreementPreliminaryInformationTitle;

    @NonNull
    public final TextView textViewExtraPackageAgreementTitle;

    @NonNull
    public final TextView textViewExtraPackageWithdrawalTitle;

    @NonNull
    public final WebView webviewExPackageAgreementDistanceSellingDesc;

    @NonNull
    public final WebView webviewExPackageAgreementPreliminaryInformationDesc;

    @NonNull
    public final WebView webviewExPackageAgreementWithdrawalDesc;

    protected FragmentExtraPackageAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonExPackageDialogApprove,
            CheckBox checkboxExPackageAgreement,
            ConstraintLayout clExPackageAgreementDistanceSelling,
            ConstraintLayout clExPackageAgreementPreliminaryInformation,
            ConstraintLayout clExPackageAgreementWithdrawal,
            ConstraintLayout clExPackageMailAdress,
            EditText editTextExPackageAgreementMailAdress,
            NestedScrollView scrollViewExtraPackage,
            TextView textViewExPackageAgreementDistanceSellingTitle,
            TextView textViewExPackageAgreementMailAdressDesc,
            TextView textViewExPackageAgreementMailAdressTitle,
            TextView textViewExPackageAgreementPreliminaryInformationTitle,
            TextView textViewExtraPackageAgreementTitle,
            TextView textViewExtraPackageWithdrawalTitle,
            WebView webviewExPackageAgreementDistanceSellingDesc,
            WebView webviewExPackageAgreementPreliminaryInformationDesc,
            WebView webviewExPackageAgreementWithdrawalDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonExPackageDialogApprove = buttonExPackageDialogApprove;
        this.checkboxExPackageAgreement = checkboxExPackageAgreement;
        this.clExPackageAgreementDistanceSelling = clExPackageAgreementDistanceSelling;
        this.clExPackageAgreementPreliminaryInformation = clExPackageAgreementPreliminaryInformation;
        this.clExPackageAgreementWithdrawal = clExPackageAgreementWithdrawal;
        this.clExPackageMailAdress = clExPackageMailAdress;
        this.editTextExPackageAgreementMailAdress = editTextExPackageAgreementMailAdress;
        this.scrollViewExtraPackage = scrollViewExtraPackage;
        this.textViewExPackageAgreementDistanceSellingTitle = textViewExPackageAgreementDistanceSellingTitle;
        this.textViewExPackageAgreementMailAdressDesc = textViewExPackageAgreementMailAdressDesc;
        this.textViewExPackageAgreementMailAdressTitle = textViewExPackageAgreementMailAdressTitle;
        this.textViewExPackageAgreementPreliminaryInformationTitle = textViewExPackageAgreementPreliminaryInformationTitle;
        this.textViewExtraPackageAgreementTitle = textViewExtraPackageAgreementTitle;
        this.textViewExtraPackageWithdrawalTitle = textViewExtraPackageWithdrawalTitle;
        this.webviewExPackageAgreementDistanceSellingDesc = webviewExPackageAgreementDistanceSellingDesc;
        this.webviewExPackageAgreementPreliminaryInformationDesc = webviewExPackageAgreementPreliminaryInformationDesc;
        this.webviewExPackageAgreementWithdrawalDesc = webviewExPackageAgreementWithdrawalDesc;
    }

    @NonNull
    public static FragmentExtraPackageAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExtraPackageAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExtraPackageAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExtraPackageAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExtraPackageAgreementBinding>inflateInternal(inflater, R.layout.fragment_extra_package_agreement, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentExtraPackageAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExtraPackageAgreementBinding>inflateInternal(inflater, R.layout.fragment_extra_package_agreement, null, false, component);
    }

    @Deprecated
    public static FragmentExtraPackageAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExtraPackageAgreementBinding)bind(component, view, R.layout.fragment_extra_package_agreement);
    }
}
