package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrolix.main.android.R;

/**
 * Binding for privilege_swipe_layout_btn_process: the swipe button while the code is fetched.
 */
public abstract class PrivilegeSwipeLayoutBtnProcessBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvTitle;

    protected PrivilegeSwipeLayoutBtnProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PrivilegeSwipeLayoutBtnProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeSwipeLayoutBtnProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeSwipeLayoutBtnProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivilegeSwipeLayoutBtnProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrivilegeSwipeLayoutBtnProcessBinding>inflateInternal(inflater, R.layout.privilege_swipe_layout_btn_process, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PrivilegeSwipeLayoutBtnProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrivilegeSwipeLayoutBtnProcessBinding>inflateInternal(inflater, R.layout.privilege_swipe_layout_btn_process, null, false, component);
    }

    @Deprecated
    public static PrivilegeSwipeLayoutBtnProcessBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrivilegeSwipeLayoutBtnProcessBinding)bind(component, view, R.layout.privilege_swipe_layout_btn_process);
    }
}
