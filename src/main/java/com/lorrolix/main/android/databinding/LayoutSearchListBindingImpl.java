/*
 * Concrete binding for the search list layout. It maps five view slots, resets the binding tags on
 * the text views and root, and on full invalidation sets the two speech text views by passing
 * fixed keys to cmsText. It observes nothing and holds no variables, so invalidateAll is the only
 * call that marks it dirty.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorrolix.main.android.R;

public class LayoutSearchListBindingImpl extends LayoutSearchListBinding {

    /**
     * There are no included layouts. The RecyclerView and the animation view are found by id in
     * slots 3 and 4; slots 0 to 2 are found by tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_searched_list, 3);
        sViewsWithIds.put(R.id.lottie_view_speech_loading, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutSearchListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array, slots 0 to 4, which the private constructor casts to
        // view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are reset only on the tag-located views, slots 0 to 2.
        this.textViewSpeechDesc.setTag(null);
        this.textViewSpeechListening.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for full invalidation and is the only one
                // executeBindings tests.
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
        // No variables exist, so any id is accepted and its value ignored, always returning true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidation during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The keys are fixed, so the texts are set only when 0x1 was set; a pass with no bits does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewSpeechDesc, "search.voice.speak.desc");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewSpeechListening, "search.voice.speak.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
