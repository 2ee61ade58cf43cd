/*
 * Binds the offer black packages fragment layout by mapping its views into the fields of the
 * abstract binding base and keeping one dirty bit. The constructor sets that bit and asks for a
 * rebind. The next executeBindings call then clears the bit and sets the title text view through
 * cmsText with a fixed key. Only invalidateAll sets the bit again, so the title is written once
 * per invalidation.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorrolix.main.android.R;
import com.lorrolix.main.extensions.TextViewExtensionsKt;

public class FragmentOfferBlackPackagesBindingImpl extends FragmentOfferBlackPackagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the card view goes to slot 2 and the recycler
     * view to slot 3. Slots 0 and 1 are not listed here, yet the constructor still reads them as
     * the root layout and the title.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view_offer_black_packages, 2);
        sViewsWithIds.put(R.id.recycler_view_offer_black_packages, 3);
    }

    private final ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentOfferBlackPackagesBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 4 is the length of the bindings array, one slot for each index 0 to 3 that the
        // private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOfferBlackPackagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and title tags are cleared once both views have been mapped into fields.
        this.mboundView0.setTag(null);
        this.textViewOfferBlackPackagesTitle.setTag(null);
        setRootTag(root);
        // Starting with the only dirty bit set makes the first binding pass write the title.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll that arrives during the
            // pass leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                TextViewExtensionsKt.cmsText(this.textViewOfferBlackPackagesTitle, "black.appl.package.title");
        }
    }
}
