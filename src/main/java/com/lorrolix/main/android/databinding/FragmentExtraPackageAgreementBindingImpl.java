package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

/**
 * Binding of fragment_extra_package_agreement: no variables, so it keeps the view references and one dirty bit.
 */
public class FragmentExtraPackageAgreementBindingImpl extends FragmentExtraPackageAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_extra_package_agreement_title, 1);
        sViewsWithIds.put(R.id.cl_ex_package_agreement_withdrawal, 2);
        sViewsWithIds.put(R.id.text_view_extra_package_withdrawal_title, 3);
        sViewsWithIds.put(R.id.webview_ex_package_agreement_withdrawal_desc, 4);
        sViewsWithIds.put(R.id.cl_ex_package_agreement_preliminary_information, 5);
        sViewsWithIds.put(R.id.text_view_ex_package_agreement_preliminary_information_title, 6);
        sViewsWithIds.put(R.id.webview_ex_package_agreement_preliminary_information_desc, 7);
        sViewsWithIds.put(R.id.cl_ex_package_agreement_distance_selling, 8);
        sViewsWithIds.put(R.id.text_view_ex_package_agreement_distance_selling_title, 9);
        sViewsWithIds.put(R.id.webview_ex_package_agreement_distance_selling_desc, 10);
        sViewsWithIds.put(R.id.cl_ex_package_mail_adress, 11);
        sViewsWithIds.put(R.id.text_view_ex_package_agreement_mail_adress_title, 12);
        sViewsWithIds.put(R.id.text_view_ex_package_agreement_mail_adress_desc, 13);
        sViewsWithIds.put(R.id.edit_text_ex_package_agreement_mail_adress, 14);
        sViewsWithIds.put(R.id.checkbox_ex_package_agreement, 15);
        sViewsWithIds.put(R.id.button_ex_package_dialog_approve, 16);
    }

    public FragmentExtraPackageAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentExtraPackageAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[10]
            , (android.webkit.WebView) bindings[7]
            , (android.webkit.WebView) bindings[4]
            );
        this.scrollViewExtraPackage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
