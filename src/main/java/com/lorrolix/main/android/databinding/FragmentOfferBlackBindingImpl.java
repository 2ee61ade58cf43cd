/*
 * Concrete binding for the offer black screen that owns an included LayoutOfferBlackCardsBinding
 * and keeps it in step with itself. Construction maps nine slots, casts them into the parent
 * fields, links the included binding as a contained child and marks bit 0x4 dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the child as
 * well. A change the child reports as local field 0 sets bit 0x1. executeBindings applies four
 * cmsText keys only when bit 0x4 is set, and it always runs the child's pending bindings
 * afterwards.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lorrolix.main.android.R;

public class FragmentOfferBlackBindingImpl extends FragmentOfferBlackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the scroll root, 1 its ConstraintLayout, 2 to 5 the tagged text views,
        // 6 the include, and 7 and 8 the views found by id. The 1 passed to setIncludes is the
        // slot of the view group that holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 6 is filled with the binding of layout_offer_black_cards, which the constructor
        // casts into layoutProfileSysabexUser.
        sIncludes.setIncludes(1,
            new String[] {"layout_offer_black_cards"},
            new int[] {6},
            new int[] {R.layout.layout_offer_black_cards});
        sViewsWithIds = new SparseIntArray();
        // These two have ids but no binding tag, so mapBindings places them by id into slots 7 and
        // 8.
        sViewsWithIds.put(R.id.cl_offer_black_choose_package, 7);
        sViewsWithIds.put(R.id.image_view_offer_black_choose_package, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOfferBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots make the array reach index 8, the highest one the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOfferBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the included binding is observed as field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.lorrolix.main.android.databinding.LayoutOfferBlackCardsBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewOfferBlackChoosePackageSubtitle.setTag(null);
        this.textViewOfferBlackChoosePackageTitle.setTag(null);
        this.textViewSubtitleOfferBlack.setTag(null);
        this.textViewTitleOfferBlack.setTag(null);
        // Makes this binding the container of the included one, so a rebind request from the child
        // is routed through this binding.
        setContainedBinding(this.layoutProfileSysabexUser);
        setRootTag(root);
        // Must come after the fields are assigned, because invalidateAll dereferences
        // layoutProfileSysabexUser.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, the one bit executeBindings tests before writing the four
                // texts.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its next pass redoes all of its own bindings.
        layoutProfileSysabexUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are 0.
        if (layoutProfileSysabexUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is recognised; any other id returns false and nothing is stored.
        if (12 == variableId) {
            setOfferBlackViewModel((com.lorrolix.main.viewmodel.OfferBlackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOfferBlackViewModel(@Nullable com.lorrolix.main.viewmodel.OfferBlackViewModel OfferBlackViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mOfferBlackViewModel = OfferBlackViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProfileSysabexUser((com.lorrolix.main.android.databinding.LayoutOfferBlackCardsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProfileSysabexUser(com.lorrolix.main.android.databinding.LayoutOfferBlackCardsBinding LayoutProfileSysabexUser, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes hasPendingBindings report true. executeBindings does not test
                    // it, so it triggers no text update, and it is cleared with the rest.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties LiveData observed in the included layout to the same owner as this
        // binding.
        layoutProfileSysabexUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits raised during the work
            // below survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags hold 0x4, so the four cmsText calls run once. A pass caused
        // by the child carries only 0x1, and 0x1 & 0x4 is 0, so they are skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewOfferBlackChoosePackageSubtitle, "black.appl.square3.subtitle");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewOfferBlackChoosePackageTitle, "black.appl.square3.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewSubtitleOfferBlack, "black.appl.page.subtitle");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.textViewTitleOfferBlack, "black.appl.page.title");
        }
        // Runs outside the flag test, so the child's pending bindings execute on every pass of
        // this binding.
        executeBindingsOn(layoutProfileSysabexUser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
