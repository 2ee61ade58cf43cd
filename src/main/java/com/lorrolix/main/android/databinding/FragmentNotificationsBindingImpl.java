/*
 * Builds the notifications binding from a mapped view array. On a pass with its dirty bit set, it
 * calls cmsText with fixed keys on buttonNoNotification, textViewNoNotificationDescription and
 * textViewNoNotificationTitle. That one bit, 0x1, gates the work: invalidateAll sets it and
 * requests a rebind, and executeBindings takes and clears it under the lock. Nothing is observed
 * and no variable is stored, so after construction only invalidateAll raises the bit again.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorrolix.main.android.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are placed by id into slots 4 to 10. The root holds slot 0,
        // and the three tagged views hold slots 1 to 3.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvMark, 5);
        sViewsWithIds.put(R.id.imageViewNoNotification, 6);
        sViewsWithIds.put(R.id.groupNoNotification, 7);
        sViewsWithIds.put(R.id.rvNotification, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 11 covers the root plus ten views. For example, R.id.tvTitle lands in slot 4
        // and is passed as the last constructor argument, tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The button, the two text views and the root carried binding tags that mapBindings read.
        // Nulling them leaves those views with no tag.
        this.buttonNoNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewNoNotificationDescription.setTag(null);
        this.textViewNoNotificationTitle.setTag(null);
        setRootTag(root);
        // Starting with bit 0x1 set means the first executeBindings pass writes the three texts.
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
            // Nothing is stored; true is returned for any id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock and then acted on outside it. An
        // invalidateAll that runs during the pass sets the bit again for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction dirtyFlags is 0x1, and 0x1 & 0x1 is non-zero, so the three
        // texts are applied. A later pass with no invalidateAll in between sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.buttonNoNotification, "profile.notif.nodata.button");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewNoNotificationDescription, "profile.notif.nodata.title.desc");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewNoNotificationTitle, "profile.notif.nodata.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
