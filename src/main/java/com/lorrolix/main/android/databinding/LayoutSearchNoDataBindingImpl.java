/*
 * Concrete binding for the search no-data layout. All four view slots are located by binding tag,
 * because both static maps are null. On full invalidation it sets the title, subtitle and button
 * texts by passing fixed keys to cmsText. It has no variables and observes nothing, so only
 * invalidateAll schedules work.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class LayoutSearchNoDataBindingImpl extends LayoutSearchNoDataBinding {

    /**
     * With no included layouts and no id-located views, mapBindings relies on tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutSearchNoDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root, and 1 to 3 are the title, subtitle and button
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSearchNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order (button 3, subtitle 2, title 1),
        // with zero observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Every mapped view is tag-located, so each has its tag reset.
        this.buttonSearchNoDataToAllPrivileges.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSearchNoDataSubtitle.setTag(null);
        this.textViewSearchNoDataTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means full invalidation; it is the only bit executeBindings checks.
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
        // Any variable id is accepted and its value ignored, since this layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets an invalidation during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three fixed keys are applied only when 0x1 was set; a pass with no bits changes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.buttonSearchNoDataToAllPrivileges, "search.nodata.pagebutton");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewSearchNoDataSubtitle, "search.nodata.pagedesc");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewSearchNoDataTitle, "search.nodata.pagetitle");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
