/*
 * Binds an agreement screen: it maps views from the inflated hierarchy into fields, records
 * pending changes as bits in mDirtyFlags, and on rebind fills four text views from content keys
 * and loads a URL into a web view. setWebUrl and invalidateAll set bits under the object's lock
 * and request a rebind. executeBindings later takes a snapshot of the bits, clears them, and
 * applies only the parts whose bits were set.
 */
package com.lorrolix.main.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrolix.main.android.R;
import com.lorrolix.main.extensions.TextViewExtensionsKt;
import com.lorrolix.main.extensions.WebViewExtensionsKt;

public class AgreementFragmentBindingImpl extends AgreementFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions go into slots 6 to 8 of the bindings
        // array, after the tagged slots 0 to 5, so mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AgreementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 through 8, the highest index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AgreementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Tags serve only to find bound views during mapBindings, so they are cleared once the
        // views are held in fields.
        this.btnPrimary.setTag(null);
        this.checboxAgreement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings set both the texts and the
        // web view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 alone passes both the 0x3 test and the
                // 0x2 test in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the webUrl variable
        if (22 == variableId) {
            setWebUrl((String) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebUrl(@Nullable String WebUrl) {
        this.mWebUrl = WebUrl;
        synchronized(this) {
            // OR keeps other pending bits, so a URL set right after construction still gets the
            // full 0x2 pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webUrl = mWebUrl;
        boolean isWebUrlNull = false;

        // The mask 0x3 is true when the URL changed (0x1) or everything is invalid (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            isWebUrlNull = webUrl == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(isWebUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(isWebUrlNull) {
                // A null URL is passed on as an empty string: after setWebUrl(null), dirtyFlags is
                // 0x1, isWebUrlNull is true, and openWebView gets "".
                webUrl = "";
            }
        }
        else {
            webUrl = null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The content keys are constants, so they are applied only on a full invalidate and
            // not on a URL-only change.
            TextViewExtensionsKt.cmsText(this.btnPrimary, "user.agreement.button");
            TextViewExtensionsKt.cmsText(this.checboxAgreement, "user.agreement.checkbox");
            TextViewExtensionsKt.cmsText(this.tvDescription, "user.agreement.subtitle");
            TextViewExtensionsKt.cmsText(this.tvTitle, "user.agreement.title");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // After a URL-only change the page reloads while the texts stay as they are.
            WebViewExtensionsKt.openWebView(this.webView, webUrl, 12, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webUrl
        flag 1 (0x2L): all bindings (invalidateAll)
        flag 2 (0x4L): webUrl != null
        flag 3 (0x8L): webUrl == null
    flag mapping end*/
}
