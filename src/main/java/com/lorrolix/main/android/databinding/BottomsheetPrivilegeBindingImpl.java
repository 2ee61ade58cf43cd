/*
 * Turns a Privilege response and four companion values into view state for the privilege bottom
 * sheet. Each setter stores its value, ORs a per-variable bit into mDirtyFlags, fires a
 * property-change notification and requests a rebind. executeBindings later snapshots and clears
 * the flags, reads the fields, derives null-safe values, and pushes them into the title, button,
 * share icon, chip list and web view. The bit layout ties the two sides together: 0x1 response,
 * 0x2 privilegeName, 0x4 categoryTitle, 0x8 userId, 0x10 analytics, and 0x20 for invalidateAll.
 */
package com.lorrolix.main.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrolix.main.android.R;

public class BottomsheetPrivilegeBindingImpl extends BottomsheetPrivilegeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are listed here. Slots 0 to 5 are filled by
        // mapBindings from the binding tags on the root and on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLine, 6);
        sViewsWithIds.put(R.id.imageViewFavourite, 7);
        sViewsWithIds.put(R.id.start_guideline_inner, 8);
        sViewsWithIds.put(R.id.end_guideline_inner, 9);
    }

    public BottomsheetPrivilegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for tagged views and 6 to 9 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, slot 4 becomes btnBlack and slot 0
        // becomes cl. Any change to the id table or the tags must keep these casts aligned.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the binding tags that mapBindings read from every tagged view, before the root is
        // tagged with this binding.
        this.btnBlack.setTag(null);
        this.cl.setTag(null);
        this.imageViewShare.setTag(null);
        this.recyclerViewChip.setTag(null);
        this.textViewTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind sees all views. It sets only 0x20,
        // which passes both the 0x21 and the 0x3f tests and so refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value; 0x20 is
                // the one bit that no setter uses.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings zeroes the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each known variable id to its setter after casting the value. An id outside the
        // five handled returns false and changes nothing, and a value of the wrong type fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setResponse((com.lorrolix.main.mock.models.privilege.Privilege) variable);
        }
        else if (13 == variableId) {
            setPrivilegeName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCategoryTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAnalytics((com.lorrolix.main.util.analytics.AnalyticsSender) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.lorrolix.main.mock.models.privilege.Privilege Response) {
        // Stores the value before raising bit 0x1, so the executeBindings pass that clears the bit
        // reads this response. Bit 0x1 alone refreshes every view, because it falls inside both
        // the 0x21 and the 0x3f masks.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPrivilegeName(@Nullable java.lang.String PrivilegeName) {
        // Bit 0x2 falls only inside the 0x3f mask. A new name therefore reloads the web view but
        // leaves the title, button, share icon and chips as they are.
        this.mPrivilegeName = PrivilegeName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCategoryTitle(@Nullable java.lang.String CategoryTitle) {
        // Like the name, bit 0x4 reaches only the openWebView call.
        this.mCategoryTitle = CategoryTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        // Bit 0x8 reaches only the openWebView call, where a null user id is passed as an empty
        // string.
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAnalytics(@Nullable com.lorrolix.main.util.analytics.AnalyticsSender Analytics) {
        // Bit 0x10 reaches only the openWebView call; unlike the strings, a null sender is passed
        // through as null.
        this.mAnalytics = Analytics;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter that runs during this pass then
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every derived value in this pass comes from the
        // same snapshot.
        com.lorrolix.main.mock.models.privilege.Privilege response = mResponse;
        java.lang.String privilegeName = mPrivilegeName;
        java.lang.String categoryTitle = mCategoryTitle;
        java.lang.String userId = mUserId;
        com.lorrolix.main.util.analytics.AnalyticsSender analytics = mAnalytics;

        java.lang.String responseBlackButtonTitle = null;
        java.lang.String responseDetailDescription = null;
        java.lang.String responseShareLink = null;
        java.lang.String responseTitle = null;
        java.lang.String responseBlackUrl = null;
        java.util.List responsePrivilegeTagList = null;
        java.lang.String responseTitleIsNullResponseTitle = null;
        java.lang.String responseDetailDescriptionIsNullResponseDetailDescription = null;
        java.lang.String privilegeNameIsNullPrivilegeName = null;
        java.lang.String categoryTitleIsNullCategoryTitle = null;
        java.lang.String userIdIsNullUserId = null;
        // stays an Object: a missing analytics sender stays null
        java.lang.Object analyticsIsNullAnalytics = null;
        int responseShareLinkIsNullViewGONEViewVISIBLE = 0;
        int responseBlackUrlIsNullViewGONEViewVISIBLE = 0;
        boolean responseTitleIsNull = false;
        boolean responseShareLinkIsNull = false;
        boolean responseBlackUrlIsNull = false;
        boolean responseDetailDescriptionIsNull = false;
        boolean privilegeNameIsNull = false;
        boolean categoryTitleIsNull = false;
        boolean userIdIsNull = false;
        boolean analyticsIsNull = false;

        // 0x3f covers all six change bits; with none set, every derived value keeps its default
        // and neither view block below runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Only a response change or invalidateAll (0x21) re-reads the title, links, button
            // label and tag list. With a null response they all stay null.
            if ((dirtyFlags & 0x21L) != 0) {

                if (response != null) {
                    // read response.title
                    responseTitle = response.getTitle();
                    // read response.shareLink
                    responseShareLink = response.getShareLink();
                    // read response.blackButtonTitle
                    responseBlackButtonTitle = response.getBlackButtonTitle();
                    // read response.blackUrl
                    responseBlackUrl = response.getBlackUrl();
                    // read response.privilegeTagList
                    responsePrivilegeTagList = response.getPrivilegeTagList();
                }

                // read response.title == null
                responseTitleIsNull = (responseTitle) == (null);
                // read response.shareLink == null
                responseShareLinkIsNull = (responseShareLink) == (null);
                // read response.blackUrl == null
                responseBlackUrlIsNull = (responseBlackUrl) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(responseTitleIsNull) {
                            // These higher bits record which way each null test went. They live
                            // only in the local copy, since mDirtyFlags was already zeroed.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(responseShareLinkIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(responseBlackUrlIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read response.shareLink == null ? View.GONE : View.VISIBLE
                responseShareLinkIsNullViewGONEViewVISIBLE = ((responseShareLinkIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read response.blackUrl == null ? View.GONE : View.VISIBLE
                responseBlackUrlIsNullViewGONEViewVISIBLE = ((responseBlackUrlIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The description is read on any change, not only a response change, because
            // openWebView receives it whenever any of its arguments is refreshed. A null response
            // leaves it null, and it then becomes an empty string below.
            if (response != null) {
                // read response.detailDescription
                responseDetailDescription = response.getDetailDescription();
            }

            // read privilegeName == null
            privilegeNameIsNull = (privilegeName) == (null);
            // read categoryTitle == null
            categoryTitleIsNull = (categoryTitle) == (null);
            // read userId == null
            userIdIsNull = (userId) == (null);
            // read analytics == null
            analyticsIsNull = (analytics) == (null);
            // Records branch bits for the four companion values the same way; the outer 0x3f test
            // already holds at this point.
            if((dirtyFlags & 0x3fL) != 0) {
                if(privilegeNameIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3fL) != 0) {
                if(categoryTitleIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3fL) != 0) {
                if(userIdIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3fL) != 0) {
                if(analyticsIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // read response.detailDescription == null
            responseDetailDescriptionIsNull = (responseDetailDescription) == (null);
            if((dirtyFlags & 0x3fL) != 0) {
                if(responseDetailDescriptionIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Null strings become "" before they reach openWebView; a null analytics sender stays
        // null.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read privilegeName == null ? "" : privilegeName
                privilegeNameIsNullPrivilegeName = ((privilegeNameIsNull) ? ("") : (privilegeName));
                // read categoryTitle == null ? "" : categoryTitle
                categoryTitleIsNullCategoryTitle = ((categoryTitleIsNull) ? ("") : (categoryTitle));
                // read userId == null ? "" : userId
                userIdIsNullUserId = ((userIdIsNull) ? ("") : (userId));
                // read response.detailDescription == null ? "" : response.detailDescription
                responseDetailDescriptionIsNullResponseDetailDescription = ((responseDetailDescriptionIsNull) ? ("") : (responseDetailDescription));
                // read analytics == null ? null : analytics
                analyticsIsNullAnalytics = ((analyticsIsNull) ? (null) : (analytics));
        }
        // read response.title == null ? "" : response.title
        responseTitleIsNullResponseTitle = ((dirtyFlags & 0x21L) != 0) ? ((responseTitleIsNull) ? ("") : (responseTitle)) : null;
        // Runs on a response change or invalidateAll. The title falls back to an empty string, and
        // a null response passes a null tag list to setUpBindingAdapter with item_chip_privilege
        // and two null arguments.
        if ((dirtyFlags & 0x21L) != 0) {

                TextViewBindingAdapter.setText(this.btnBlack, responseBlackButtonTitle);
                // The button is shown only when blackUrl is non-null, and the share icon only when
                // shareLink is non-null. For example, a response with a blackUrl but no shareLink
                // shows the button and hides the icon. The button label comes from
                // blackButtonTitle, which gets no empty-string fallback.
                this.btnBlack.setVisibility(responseBlackUrlIsNullViewGONEViewVISIBLE);
                this.imageViewShare.setVisibility(responseShareLinkIsNullViewGONEViewVISIBLE);
                com.lorrolix.main.extensions.RecyclerViewExtensionsKt.setUpBindingAdapter(this.recyclerViewChip, responsePrivilegeTagList, R.layout.item_chip_privilege, null, null);
                TextViewBindingAdapter.setText(this.textViewTitle, responseTitleIsNullResponseTitle);
        }
        // Runs on any change bit and passes, in order: the description, null, category title,
        // privilege name, analytics sender and user id.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The analytics value is either the sender or null, so the cast always holds.
                com.lorrolix.main.extensions.WebViewExtensionsKt.openWebView(this.webView, responseDetailDescriptionIsNullResponseDetailDescription, null, categoryTitleIsNullCategoryTitle, privilegeNameIsNullPrivilegeName, (com.lorrolix.main.util.analytics.AnalyticsSender) analyticsIsNullAnalytics, userIdIsNullUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
