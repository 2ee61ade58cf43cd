package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

/**
 * Binding of layout_offer_black_cards: no variables, so it keeps the view references and one dirty bit.
 */
public class LayoutOfferBlackCardsBindingImpl extends LayoutOfferBlackCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_offer_privileges_black, 1);
        sViewsWithIds.put(R.id.image_view_offer_privileges_black, 2);
        sViewsWithIds.put(R.id.text_view_offer_privileges_black_title, 3);
        sViewsWithIds.put(R.id.text_view_offer_privileges_black_subtitle, 4);
        sViewsWithIds.put(R.id.layout_offer_black_speacial_for_you, 5);
        sViewsWithIds.put(R.id.image_view_offer_black_speacial_for_you, 6);
        sViewsWithIds.put(R.id.text_view_offer_black_speacial_for_you_title, 7);
        sViewsWithIds.put(R.id.text_view_offer_black_speacial_for_you_subtitle, 8);
        sViewsWithIds.put(R.id.layout_offer_black_monthly_extra, 9);
        sViewsWithIds.put(R.id.image_view_offer_black_monthly_extra, 10);
        sViewsWithIds.put(R.id.text_view_offer_black_monthly_title, 11);
        sViewsWithIds.put(R.id.text_view_offer_black_monthly_subtitle, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOfferBlackCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOfferBlackCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
