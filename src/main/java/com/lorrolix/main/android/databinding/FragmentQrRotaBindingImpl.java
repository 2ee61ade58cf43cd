/*
 * Drives the fragment_qr_rota layout from the view model's isQrScanEnabled LiveData. When the
 * value is true the scan layout shows and the first-appearance layout hides; otherwise the
 * reverse. Setting the view model, invalidating, or a change in the observed LiveData ORs bits
 * into mDirtyFlags and requests a rebind. executeBindings then reads and clears those flags,
 * re-registers the LiveData, sets both visibilities and runs the two included bindings. The
 * lifecycle owner, invalidation and pending checks are passed on to both includes, so they update
 * together with this binding.
 */
package com.lorrolix.main.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;

public class FragmentQrRotaBindingImpl extends FragmentQrRotaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root ConstraintLayout, which holds the includes at slots 1 and
        // 2. Slot 3 is the animation view, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"qr_rota_first_appearance", "qr_rota_scan_layout"},
            new int[] {1, 2},
            new int[] {R.layout.qr_rota_first_appearance,
                R.layout.qr_rota_scan_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qr_route_anim, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQrRotaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQrRotaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked: 0 is the scan include, 1 the isQrScanEnabled LiveData
        // and 2 the first-appearance include. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lorrolix.main.android.databinding.QrRotaFirstAppearanceBinding) bindings[1]
            , (com.lorrolix.main.android.databinding.QrRotaScanLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each include as contained in this binding; executeBindings later runs them through
        // executeBindingsOn.
        setContainedBinding(this.layoutQrRotaFirstAppearance);
        setContainedBinding(this.layoutQrRotaScan);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It lies inside the 0x1a mask, so the next
                // pass recomputes both visibilities.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        layoutQrRotaFirstAppearance.invalidateAll();
        layoutQrRotaScan.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so both includes observe under the same
        // owner as this binding.
        layoutQrRotaFirstAppearance.setLifecycleOwner(lifecycleOwner);
        layoutQrRotaScan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either include still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutQrRotaFirstAppearance.hasPendingBindings()) {
            return true;
        }
        if (layoutQrRotaScan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that the setter reports through notifyPropertyChanged. Any other id
        // returns false, and a value of another type fails the cast with ClassCastException.
        if (16 == variableId) {
            setQrRotaViewModel((com.lorrolix.main.viewmodel.QrRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrRotaViewModel(@Nullable com.lorrolix.main.viewmodel.QrRouteViewModel QrRotaViewModel) {
        // The model is stored before ORing in 0x8, which is inside the 0x1a mask, so the next pass
        // reads isQrScanEnabled from the new model. A null model leads to the false case: first
        // appearance VISIBLE, scan GONE.
        this.mQrRotaViewModel = QrRotaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration. Unknown ids return false, so no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutQrRotaScan((com.lorrolix.main.android.databinding.QrRotaScanLayoutBinding) object, fieldId);
            case 1 :
                return onChangeQrRotaViewModelIsQrScanEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutQrRotaFirstAppearance((com.lorrolix.main.android.databinding.QrRotaFirstAppearanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutQrRotaScan(com.lorrolix.main.android.databinding.QrRotaScanLayoutBinding LayoutQrRotaScan, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrRotaViewModelIsQrScanEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> QrRotaViewModelIsQrScanEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies inside the 0x1a mask, so a new LiveData value reruns the visibility
                    // step.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQrRotaFirstAppearance(com.lorrolix.main.android.databinding.QrRotaFirstAppearanceBinding LayoutQrRotaFirstAppearance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit legend: 0x1 is the scan include, 0x2 isQrScanEnabled, 0x4 the first-appearance include,
     * 0x8 the view model set and 0x10 full invalidation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> qrRotaViewModelIsQrScanEnabled = null;
        java.lang.Boolean qrRotaViewModelIsQrScanEnabledInt0 = null;
        boolean qrRotaViewModelIsQrScanEnabledBooleanFalse = false;
        int layoutQrRotaFirstAppearanceVisibilityPosition1Qr_rota_first_appearanceQrRotaViewModelIsQrScanEnabledGONEVISIBLE = 0;
        com.lorrolix.main.viewmodel.QrRouteViewModel qrRotaViewModel = mQrRotaViewModel;
        boolean qrRotaViewModelIsQrScanEnabledBoolean = false;
        int layoutQrRotaFirstAppearanceVisibilityPosition0Qr_rota_scan_layoutQrRotaViewModelIsQrScanEnabledVISIBLEGONE = 0;

        // 0x1a is 0x2 | 0x8 | 0x10: a LiveData change, a new model, or full invalidation. The
        // include bits 0x1 and 0x4 alone do not enter this block.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (qrRotaViewModel != null) {
                    // read qrRotaViewModel.isQrScanEnabled()
                    qrRotaViewModelIsQrScanEnabled = qrRotaViewModel.isQrScanEnabled();
                }
            // Re-registering under local field 1 on each pass keeps the observation tied to the
            // current model's LiveData, even when that is null.
            updateLiveDataRegistration(1, qrRotaViewModelIsQrScanEnabled);


                if (qrRotaViewModelIsQrScanEnabled != null) {
                    // read qrRotaViewModel.isQrScanEnabled().getValue()
                    qrRotaViewModelIsQrScanEnabledInt0 = qrRotaViewModelIsQrScanEnabled.getValue();
                }


                // a missing value counts as false
                qrRotaViewModelIsQrScanEnabledBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(qrRotaViewModelIsQrScanEnabledInt0);
                qrRotaViewModelIsQrScanEnabledBoolean = qrRotaViewModelIsQrScanEnabledBooleanFalse;
            if((dirtyFlags & 0x1aL) != 0) {
                if(qrRotaViewModelIsQrScanEnabledBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read qrRotaViewModel.isQrScanEnabled() ? View.GONE : View.VISIBLE
                layoutQrRotaFirstAppearanceVisibilityPosition1Qr_rota_first_appearanceQrRotaViewModelIsQrScanEnabledGONEVISIBLE = qrRotaViewModelIsQrScanEnabledBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                // read qrRotaViewModel.isQrScanEnabled() ? View.VISIBLE : View.GONE
                layoutQrRotaFirstAppearanceVisibilityPosition0Qr_rota_scan_layoutQrRotaViewModelIsQrScanEnabledVISIBLEGONE = qrRotaViewModelIsQrScanEnabledBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: a value of true gives GONE for first appearance and VISIBLE for scan. A
            // value of false, a null value or no model gives VISIBLE and GONE. Either way exactly
            // one of the two includes shows.
            this.layoutQrRotaFirstAppearance.getRoot().setVisibility(layoutQrRotaFirstAppearanceVisibilityPosition1Qr_rota_first_appearanceQrRotaViewModelIsQrScanEnabledGONEVISIBLE);
            this.layoutQrRotaScan.getRoot().setVisibility(layoutQrRotaFirstAppearanceVisibilityPosition0Qr_rota_scan_layoutQrRotaViewModelIsQrScanEnabledVISIBLEGONE);
        }
        // The includes run after this binding's own changes, and also on passes where the mask did
        // not match.
        executeBindingsOn(layoutQrRotaFirstAppearance);
        executeBindingsOn(layoutQrRotaScan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
