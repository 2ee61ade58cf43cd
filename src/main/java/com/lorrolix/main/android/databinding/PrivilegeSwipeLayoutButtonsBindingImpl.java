package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

/**
 * Binding of privilege_swipe_layout_buttons: no variables, so it keeps the view references and one dirty bit.
 */
public class PrivilegeSwipeLayoutButtonsBindingImpl extends PrivilegeSwipeLayoutButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"privilege_swipe_layout_btn_idle", "privilege_swipe_layout_btn_process", "privilege_swipe_layout_btn_clipboard"},
            new int[] {1, 2, 3},
            new int[] {R.layout.privilege_swipe_layout_btn_idle, R.layout.privilege_swipe_layout_btn_process, R.layout.privilege_swipe_layout_btn_clipboard});
        sViewsWithIds = null;
    }

    public PrivilegeSwipeLayoutButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrivilegeSwipeLayoutButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PrivilegeSwipeLayoutBtnClipboardBinding) bindings[3]
            , (PrivilegeSwipeLayoutBtnIdleBinding) bindings[1]
            , (PrivilegeSwipeLayoutBtnProcessBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.clSwipeRoot.setTag(null);
        setContainedBinding(this.btnIdle);
        setContainedBinding(this.btnProcess);
        setContainedBinding(this.btnClipboard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        btnIdle.invalidateAll();
        btnProcess.invalidateAll();
        btnClipboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnIdle.hasPendingBindings()) {
            return true;
        }
        if (btnProcess.hasPendingBindings()) {
            return true;
        }
        if (btnClipboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnIdle.setLifecycleOwner(lifecycleOwner);
        btnProcess.setLifecycleOwner(lifecycleOwner);
        btnClipboard.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(btnIdle);
        executeBindingsOn(btnProcess);
        executeBindingsOn(btnClipboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
