/*
 * Declares the typed view holder for privilege_swipe_layout_btn_idle: a ConstraintLayout root and
 * a title TextView, held in public final fields. The static factories either inflate this layout
 * or wrap a view that already holds it. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated component-taking overloads. Those pass
 * R.layout.privilege_swipe_layout_btn_idle to ViewDataBinding, which produces the concrete
 * binding.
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

public abstract class PrivilegeSwipeLayoutBtnIdleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes to ViewDataBinding for observed-field tracking; clRoot and tvTitle are
     * assigned once and stay final.
     */
    public PrivilegeSwipeLayoutBtnIdleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PrivilegeSwipeLayoutBtnIdleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeSwipeLayoutBtnIdleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeSwipeLayoutBtnIdleBinding bind(@NonNull View view) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivilegeSwipeLayoutBtnIdleBinding
            inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                    @Nullable Object component) {
        // inflateInternal inflates the idle layout with the given component and returns the
        // binding typed as this class.
        return ViewDataBinding.<PrivilegeSwipeLayoutBtnIdleBinding>inflateInternal(inflater, R.layout.privilege_swipe_layout_btn_idle, root, attachToRoot, component);
    }

    @Deprecated
    public static PrivilegeSwipeLayoutBtnIdleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<PrivilegeSwipeLayoutBtnIdleBinding>inflateInternal(inflater, R.layout.privilege_swipe_layout_btn_idle, null, false, component);
    }

    @Deprecated
    public static PrivilegeSwipeLayoutBtnIdleBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's
        // binding.
        return (PrivilegeSwipeLayoutBtnIdleBinding)bind(component, view, R.layout.privilege_swipe_layout_btn_idle);
    }
}
