package com.lorrolix.main.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrolix.main.android.R;

/**
 * Binding for privilege_swipe_layout_buttons: the idle, process and clipboard states of the swipe button.
 */
public abstract class PrivilegeSwipeLayoutButtonsBinding extends ViewDataBinding {
    @NonNull
    public final PrivilegeSwipeLayoutBtnClipboardBinding btnClipboard;

    @NonNull
    public final PrivilegeSwipeLayoutBtnIdleBinding btnIdle;

    @NonNull
    public final PrivilegeSwipeLayoutBtnProcessBinding btnProcess;

    @NonNull
    public final ConstraintLayout clSwipeRoot;

    protected PrivilegeSwipeLayoutButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PrivilegeSwipeLayoutBtnClipboardBinding btnClipboard,
            PrivilegeSwipeLayoutBtnIdleBinding btnIdle,
            PrivilegeSwipeLayoutBtnProcessBinding btnProcess,
            ConstraintLayout clSwipeRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClipboard = btnClipboard;
        this.btnIdle = btnIdle;
        this.btnProcess = btnProcess;
        this.clSwipeRoot = clSwipeRoot;
    }

    @NonNull
    public static PrivilegeSwipeLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeSwipeLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeSwipeLayoutButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivilegeSwipeLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrivilegeSwipeLayoutButtonsBinding>inflateInternal(inflater, R.layout.privilege_swipe_layout_buttons, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PrivilegeSwipeLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrivilegeSwipeLayoutButtonsBinding>inflateInternal(inflater, R.layout.privilege_swipe_layout_buttons, null, false, component);
    }

    @Deprecated
    public static PrivilegeSwipeLayoutButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrivilegeSwipeLayoutButtonsBinding)bind(component, view, R.layout.privilege_swipe_layout_buttons);
    }
}
