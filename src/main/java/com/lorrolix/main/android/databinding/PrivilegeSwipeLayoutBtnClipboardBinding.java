/*
 * Declares the typed view holder for privilege_swipe_layout_btn_clipboard: a ConstraintLayout root
 * and a title TextView, held in public final fields. The factories inflate that layout or wrap an
 * existing view. The non-deprecated overloads add DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding with this layout's resource ID.
 * PrivilegeSwipeLayoutBtnClipboardBindingImpl fills both fields through the constructor.
 */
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

public abstract class PrivilegeSwipeLayoutBtnClipboardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes to ViewDataBinding, and the Impl passes 0; both view fields are set
     * once here.
     */
    public PrivilegeSwipeLayoutBtnClipboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PrivilegeSwipeLayoutBtnClipboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; otherwise root, if given,
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeSwipeLayoutBtnClipboardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeSwipeLayoutBtnClipboardBinding bind(@NonNull View view) {
        // Wraps a view already built from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivilegeSwipeLayoutBtnClipboardBinding
            inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                    @Nullable Object component) {
        // inflateInternal inflates R.layout.privilege_swipe_layout_btn_clipboard and returns the
        // binding typed as this class.
        return ViewDataBinding.<PrivilegeSwipeLayoutBtnClipboardBinding>inflateInternal(inflater, R.layout.privilege_swipe_layout_btn_clipboard, root, attachToRoot, component);
    }

    @Deprecated
    public static PrivilegeSwipeLayoutBtnClipboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<PrivilegeSwipeLayoutBtnClipboardBinding>inflateInternal(inflater, R.layout.privilege_swipe_layout_btn_clipboard, null, false, component);
    }

    @Deprecated
    public static PrivilegeSwipeLayoutBtnClipboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base helper's ViewDataBinding result to this type.
        return (PrivilegeSwipeLayoutBtnClipboardBinding)bind(component, view, R.layout.privilege_swipe_layout_btn_clipboard);
    }
}
