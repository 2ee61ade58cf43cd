/*
 * Pushes the three bindable inputs into the privilege detail buttons views. A bit mask of dirty
 * flags lets each pass redo only the work whose inputs changed. Each setter stores its value, sets
 * one bit and requests a rebind. executeBindings later takes the mask and clears it under the
 * object lock, then reads the button DTO and the fragment callbacks. The DTO's design type decides
 * whether the primary button or the secondary container is visible, and a change to any input
 * re-wires the click and swipe handlers.
 */
package com.lorrolix.main.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrolix.main.customviews.swipeButton.TSwipeButton;
import com.lorrolix.main.extensions.ViewExtensionKt;
import com.lorrolix.main.mock.models.privilege.ButtonTypeDto;
import com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailFragment;
import com.lorrolix.main.ui.privilegeDetail.binding.PrivilegeDetailBindingAdapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class LayoutPrivilegeDetailButtonsBindingImpl extends LayoutPrivilegeDetailButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings collects the layout's six views into an array indexed 0 to 5, which the private
     * constructor unpacks.
     */
    public LayoutPrivilegeDetailButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPrivilegeDetailButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the LinearLayout, 1 the swipe button, 2 the primary button, 3 the secondary
        // container, 4 its image and 5 its title. The casts throw if the layout changes one of
        // these view types.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lorrolix.main.customviews.swipeButton.TSwipeButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The tags are cleared once every view has been captured in the array.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.btnSwipe.setTag(null);
        this.ivSecondary.setTag(null);
        this.linearLayoutButtons.setTag(null);
        this.tvSecondaryTitle.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil can find it from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets text, visibility and handlers
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It falls inside both masks that executeBindings
                // tests (0x8 & 0xa = 0x8 and 0x8 & 0xf = 0x8), so every view branch runs.
                // Assigning instead of OR-ing drops the single-variable bits, which 0x8 already
                // covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setter call or invalidateAll until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its numeric id. An unknown id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 1 adjustToken, 3 buttonDto, 9 mFragment
        boolean variableSet = true;
        if (1 == variableId) {
            setAdjustToken((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setButtonDto((com.lorrolix.main.mock.models.privilege.ButtonTypeDto) variable);
        }
        else if (9 == variableId) {
            setMFragment((com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdjustToken(@Nullable java.lang.String Adjust_Token) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // listeners of the property id, then request a rebind. The bit is set before the rebind
        // request so that the scheduled pass finds it.
        this.mAdjustToken = Adjust_Token;
        synchronized(this) {
            // 0x1 falls only in the 0xf mask, so a new token re-wires the handlers but leaves
            // titles and visibility as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setButtonDto(@Nullable com.lorrolix.main.mock.models.privilege.ButtonTypeDto ButtonDto) {
        this.mButtonDto = ButtonDto;
        synchronized(this) {
            // 0x2 falls in both 0xa and 0xf, so a new DTO redoes titles, visibility and handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMFragment(@Nullable com.lorrolix.main.ui.privilegeDetail.PrivilegeDetailFragment MFragment) {
        this.mMFragment = MFragment;
        synchronized(this) {
            // 0x4 falls only in 0xf. A new fragment re-reads its four callbacks and re-wires the
            // handlers without touching the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter called while this pass runs then
        // sets a fresh bit for the next pass, and that bit is not wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, and every branch below uses these copies.
        java.lang.String adjustToken = mAdjustToken;
        ButtonTypeDto buttonDto = mButtonDto;
        PrivilegeDetailFragment mFragment = mMFragment;
        // These defaults cover a null DTO or fragment: null text, no callbacks, and both design
        // flags false.
        java.lang.String buttonDtoTitle = null;
        java.lang.String buttonDtoDeeplink = null;
        java.lang.String buttonDtoButtonDesignType = null;
        boolean buttonDtoButtonDesignTypeEqualsPRIMARY = false;
        boolean buttonDtoButtonDesignTypeEqualsSECONDARY = false;
        int buttonDtoButtonDesignTypeEqualsPRIMARYViewVISIBLEViewGONE = 0;
        int buttonDtoButtonDesignTypeEqualsSECONDARYViewVISIBLEViewGONE = 0;
        Function1<String, Unit> mFragmentOnCopied = null;
        Function2<String, String, Unit> mFragmentOnClick = null;
        Function4<String, TSwipeButton, String, String, Unit> mFragmentOnSwiped = null;
        Function0<Unit> mFragmentOnPrivilegeCodeSuccess = null;

        // Any of the four bits means at least one handler must be re-wired, so the DTO fields and
        // fragment callbacks are read whenever anything changed.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null DTO, the title and deeplink stay null and are passed on as null.
                if (buttonDto != null) {
                    // read buttonDto.deeplink
                    buttonDtoDeeplink = buttonDto.getDeeplink();
                    // read buttonDto.title
                    buttonDtoTitle = buttonDto.getTitle();
                }
                if (mFragment != null) {
                    // read mFragment.onClick
                    mFragmentOnClick = mFragment.getOnClick();
                    // read mFragment.onSwiped
                    mFragmentOnSwiped = mFragment.getOnSwiped();
                    // read mFragment.onPrivilegeCodeSuccess
                    mFragmentOnPrivilegeCodeSuccess = mFragment.getOnPrivilegeCodeSuccess();
                    // read mFragment.onCopied
                    mFragmentOnCopied = mFragment.getOnCopied();
                }

            // The design type is read only for a new DTO or a full rebind; a change to the token
            // or the fragment alone skips it.
            if ((dirtyFlags & 0xaL) != 0) {

                if (buttonDto != null) {
                    // read buttonDto.buttonDesignType
                    buttonDtoButtonDesignType = buttonDto.getButtonDesignType();
                }

                // Example: "PRIMARY" makes the primary button VISIBLE and the secondary container
                // GONE, and "SECONDARY" does the reverse. Null or any other string, including
                // lower-case "primary", leaves both GONE, because equals is case-sensitive.
                if (buttonDtoButtonDesignType != null) {
                    buttonDtoButtonDesignTypeEqualsPRIMARY = buttonDtoButtonDesignType.equals("PRIMARY");
                    buttonDtoButtonDesignTypeEqualsSECONDARY = buttonDtoButtonDesignType.equals("SECONDARY");
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(buttonDtoButtonDesignTypeEqualsPRIMARY) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(buttonDtoButtonDesignTypeEqualsSECONDARY) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                buttonDtoButtonDesignTypeEqualsPRIMARYViewVISIBLEViewGONE = ((buttonDtoButtonDesignTypeEqualsPRIMARY) ? (View.VISIBLE) : (View.GONE));
                buttonDtoButtonDesignTypeEqualsSECONDARYViewVISIBLEViewGONE = ((buttonDtoButtonDesignTypeEqualsSECONDARY) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Both text views take the DTO title, and the two visibilities computed above are applied.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.btnPrimary, buttonDtoTitle);
            this.btnPrimary.setVisibility(buttonDtoButtonDesignTypeEqualsPRIMARYViewVISIBLEViewGONE);
            this.btnSecondary.setVisibility(buttonDtoButtonDesignTypeEqualsSECONDARYViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSecondaryTitle, buttonDtoTitle);
        }
        // The primary button and the secondary image get the same deeplink, title, token and click
        // callback. The swipe button gets the whole DTO and three callbacks. With a null fragment,
        // every callback passed here is null.
        if ((dirtyFlags & 0xfL) != 0) {

            ViewExtensionKt.redirectDeeplink(this.btnPrimary, buttonDtoDeeplink, mFragmentOnClick, buttonDtoTitle, adjustToken);
            PrivilegeDetailBindingAdapterKt.showSwipeButton(this.btnSwipe, mFragmentOnSwiped, mFragmentOnCopied, buttonDto, adjustToken, mFragmentOnPrivilegeCodeSuccess);
            ViewExtensionKt.redirectDeeplink(this.ivSecondary, buttonDtoDeeplink, mFragmentOnClick, buttonDtoTitle, adjustToken);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adjustToken
        flag 1 (0x2L): buttonDto
        flag 2 (0x4L): mFragment
        flag 3 (0x8L): null
        flag 4 (0x10L): buttonDto.buttonDesignType.equals("SECONDARY") == false
        flag 5 (0x20L): buttonDto.buttonDesignType.equals("SECONDARY") == true
        flag 6 (0x40L): buttonDto.buttonDesignType.equals("PRIMARY") == false
        flag 7 (0x80L): buttonDto.buttonDesignType.equals("PRIMARY") == true
    flag mapping end*/
}
