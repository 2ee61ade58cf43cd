/*
 * Binds a bills screen layout to three inputs (a list of Invoice objects, a selected month index
 * and a deeplink string) and to an included header layout. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits
 * and updates only the views whose inputs changed. The first six invoices fill six month texts and
 * six "recent" labels, and the selected index picks both the highlighted month and the invoice
 * whose price, pay button and paid chip are shown. The header binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.lorrolix.main.android.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds the concrete views found in the inflated layout and the dirty-flag bookkeeping; the bound
 * variables mDummyBillList, mSelectedMonthIndex and mButtondeeplink belong to the
 * BillsFragmentBinding superclass.
 */
public class BillsFragmentBindingImpl extends BillsFragmentBinding  {

    /**
     * Describes the included header: slot 17 of the bindings array is filled with the
     * layout_header_flat binding found inside the root view at slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to fixed slots 18 to 27 of the bindings array so mapBindings can place
     * them; these views have no bound expressions and are only exposed through superclass fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and must match the 28 passed to mapBindings in the public
        // constructor, or slots would be missing or out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0,
            new String[] {"layout_header_flat"},
            new int[] {17},
            new int[] {com.lorrolix.main.android.R.layout.layout_header_flat});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrolix.main.android.R.id.cl_root, 18);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.guideline_end, 19);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.guideline_start, 20);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.cardBills, 21);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.chart, 22);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.llMonthss, 23);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.llMonths, 24);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.tvRecentBill, 25);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.tvExpandDetail, 26);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.rvBillDetails, 27);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Entry point used when the layout is inflated; it resolves every view slot once and hands the
     * resulting array to the private constructor.
     */
    public BillsFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree and returns an array in which each index is a fixed view
        // slot, so the indices here, in sIncludes, in sViewsWithIds and in the casts below must
        // all agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the superclass; a mismatch between slot
     * and layout would throw ClassCastException here.
     */
    private BillsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the header binding,
        // which onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.lorrolix.main.util.barChart.TBarChart) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.lorrolix.main.android.databinding.LayoutHeaderFlatBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate the views, so the
        // views carry no leftover binding tags.
        this.buttonPay.setTag(null);
        // Registers the header as a child binding so that its changes and bindings are tied to
        // this one.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvChip.setTag(null);
        this.tvMonth0.setTag(null);
        this.tvMonth1.setTag(null);
        this.tvMonth2.setTag(null);
        this.tvMonth3.setTag(null);
        this.tvMonth4.setTag(null);
        this.tvMonth5.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // full bind, which is the only pass that applies the fixed text keys.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, the full-refresh bit. Every mask tested in executeBindings (0x10, 0x12,
     * 0x14, 0x16 and 0x18) contains it, so the next pass recomputes every view. The header keeps
     * its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's flags is set or the header still has
     * pending bindings; the lock keeps the read consistent with setters running on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to its setter by numeric id and casts the value. An unmatched id changes
     * nothing and returns false, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setDummyBillList((java.util.List<com.lorrolix.main.mock.models.Invoice>) variable);
        }
        else if (19 == variableId) {
            setSelectedMonthIndex((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setButtondeeplink((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the invoice list, which feeds the month texts, the recent labels and the
     * selected invoice. The field is written before the bit is set, so a pass that sees the bit
     * also sees the new list.
     */
    @Override
    public void setDummyBillList(@androidx.annotation.Nullable java.util.List<com.lorrolix.main.mock.models.Invoice> DummyBillList) {
        this.mDummyBillList = DummyBillList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the selected index. It drives the twelve text colours and, together with the
     * list, decides which invoice is selected.
     */
    @Override
    public void setSelectedMonthIndex(@androidx.annotation.Nullable java.lang.Integer SelectedMonthIndex) {
        this.mSelectedMonthIndex = SelectedMonthIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks the deeplink, which affects only the pay button's redirect.
     */
    @Override
    public void setButtondeeplink(@androidx.annotation.Nullable java.lang.String Buttondeeplink) {
        this.mButtondeeplink = Buttondeeplink;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the header so that both bindings observe with it.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding registered in the constructor; any other id reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorrolix.main.android.databinding.LayoutHeaderFlatBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to report the change. Any other field id of the
     * header returns false and leaves the flags untouched.
     */
    private boolean onChangeHeader(com.lorrolix.main.android.databinding.LayoutHeaderFlatBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It runs a set of view updates only when a bit in their
     * mask is set, and each derived value is computed only under the same mask that later writes
     * it.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every view in this pass uses the same values
        // even if a setter runs meanwhile.
        java.util.List<com.lorrolix.main.mock.models.Invoice> dummyBillList = mDummyBillList;
        java.lang.Integer selectedMonthIndex = mSelectedMonthIndex;
        java.lang.String buttondeeplink = mButtondeeplink;

        // The derived values start at null, false or 0. With a null list or a missing invoice,
        // month texts are therefore cleared and recent labels become INVISIBLE rather than keeping
        // stale values.
        com.lorrolix.main.mock.models.Invoice dummyBillList0 = null;
        com.lorrolix.main.mock.models.Invoice dummyBillList1 = null;
        com.lorrolix.main.mock.models.Invoice dummyBillList2 = null;
        com.lorrolix.main.mock.models.Invoice dummyBillList3 = null;
        com.lorrolix.main.mock.models.Invoice dummyBillList4 = null;
        com.lorrolix.main.mock.models.Invoice dummyBillList5 = null;
        java.lang.String dummyBillList0MonthName = null;
        java.lang.String dummyBillList1MonthName = null;
        java.lang.String dummyBillList2MonthName = null;
        java.lang.String dummyBillList3MonthName = null;
        java.lang.String dummyBillList4MonthName = null;
        java.lang.String dummyBillList5MonthName = null;
        boolean dummyBillList0Recent = false;
        boolean dummyBillList1Recent = false;
        boolean dummyBillList2Recent = false;
        boolean dummyBillList3Recent = false;
        boolean dummyBillList4Recent = false;
        boolean dummyBillList5Recent = false;
        int dummyBillList0Visibility = 0;
        int dummyBillList1Visibility = 0;
        int dummyBillList2Visibility = 0;
        int dummyBillList3Visibility = 0;
        int dummyBillList4Visibility = 0;
        int dummyBillList5Visibility = 0;
        int selectedMonthIndexUnboxed = 0;
        boolean selectedMonthIndex0 = false;
        boolean selectedMonthIndex1 = false;
        boolean selectedMonthIndex2 = false;
        boolean selectedMonthIndex3 = false;
        boolean selectedMonthIndex4 = false;
        boolean selectedMonthIndex5 = false;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7TextColor = 0;
        int tvMonth0TextColor = 0;
        int tvMonth1TextColor = 0;
        int tvMonth2TextColor = 0;
        int tvMonth3TextColor = 0;
        int tvMonth4TextColor = 0;
        int tvMonth5TextColor = 0;
        com.lorrolix.main.mock.models.Invoice selectedInvoice = null;
        java.lang.String selectedInvoicePaidStatus = null;
        java.lang.String selectedInvoiceTotalAmountWithUnit = null;
        boolean selectedInvoiceUnpaid = false;
        boolean selectedInvoicePaid = false;
        int buttonPayVisibility = 0;
        int tvChipVisibility = 0;

        // Mask 0x16 covers the list (0x2), the index (0x4) and a full refresh (0x10); a change to
        // the deeplink alone skips all derived values.
        if ((dirtyFlags & 0x16L) != 0) {

            // Month names and recent flags depend only on the list, so they are computed only for
            // bit 0x2 or 0x10.
            if ((dirtyFlags & 0x12L) != 0) {

                // getFromList returns null for an index past the end, so a list of four invoices
                // leaves slots 4 and 5 null, and their month texts and recent labels end up empty
                // and hidden.
                if (dummyBillList != null) {
                    // read the first six invoices of dummyBillList
                    dummyBillList4 = getFromList(dummyBillList, 4);
                    dummyBillList1 = getFromList(dummyBillList, 1);
                    dummyBillList0 = getFromList(dummyBillList, 0);
                    dummyBillList3 = getFromList(dummyBillList, 3);
                    dummyBillList2 = getFromList(dummyBillList, 2);
                    dummyBillList5 = getFromList(dummyBillList, 5);
                }

                // The order of the slots does not matter here; each slot reads isRecent and
                // getMonthName independently, and a null slot keeps false and null.
                if (dummyBillList4 != null) {
                    dummyBillList4Recent = dummyBillList4.isRecent();
                    dummyBillList4MonthName = dummyBillList4.getMonthName();
                }
                if (dummyBillList1 != null) {
                    dummyBillList1Recent = dummyBillList1.isRecent();
                    dummyBillList1MonthName = dummyBillList1.getMonthName();
                }
                if (dummyBillList0 != null) {
                    dummyBillList0MonthName = dummyBillList0.getMonthName();
                    dummyBillList0Recent = dummyBillList0.isRecent();
                }
                if (dummyBillList3 != null) {
                    dummyBillList3MonthName = dummyBillList3.getMonthName();
                    dummyBillList3Recent = dummyBillList3.isRecent();
                }
                if (dummyBillList2 != null) {
                    dummyBillList2MonthName = dummyBillList2.getMonthName();
                    dummyBillList2Recent = dummyBillList2.isRecent();
                }
                if (dummyBillList5 != null) {
                    dummyBillList5MonthName = dummyBillList5.getMonthName();
                    dummyBillList5Recent = dummyBillList5.isRecent();
                }
                // These higher bits record which side of each recent test was taken. They are set
                // only on the local dirtyFlags copy and never written back to mDirtyFlags.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dummyBillList4Recent) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dummyBillList1Recent) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dummyBillList0Recent) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dummyBillList3Recent) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dummyBillList2Recent) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dummyBillList5Recent) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // the "recent" label is only shown above the recent month
                dummyBillList4Visibility = ((dummyBillList4Recent) ? (View.VISIBLE) : (View.INVISIBLE));
                // INVISIBLE rather than GONE keeps each label's space in the layout. Example: if
                // only the invoice at index 1 is recent, only mboundView3 becomes VISIBLE.
                dummyBillList1Visibility = ((dummyBillList1Recent) ? (View.VISIBLE) : (View.INVISIBLE));
                dummyBillList0Visibility = ((dummyBillList0Recent) ? (View.VISIBLE) : (View.INVISIBLE));
                dummyBillList3Visibility = ((dummyBillList3Recent) ? (View.VISIBLE) : (View.INVISIBLE));
                dummyBillList2Visibility = ((dummyBillList2Recent) ? (View.VISIBLE) : (View.INVISIBLE));
                dummyBillList5Visibility = ((dummyBillList5Recent) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // read selectedMonthIndex, null counts as 0
            selectedMonthIndexUnboxed = safeUnbox(selectedMonthIndex);

            // The twelve colours depend only on the index. Example: index 2 gives tvMonth2
            // light_neon_blue and mboundView4 black, while every other month is light_blue and
            // every other label white. An index outside 0 to 5 matches no month, so all months are
            // light_blue and all labels white.
            if ((dirtyFlags & 0x14L) != 0) {

                // At most one of these six booleans is true, and exactly one when the index is
                // between 0 and 5.
                selectedMonthIndex2 = selectedMonthIndexUnboxed == 2;
                selectedMonthIndex5 = selectedMonthIndexUnboxed == 5;
                selectedMonthIndex4 = selectedMonthIndexUnboxed == 4;
                selectedMonthIndex1 = selectedMonthIndexUnboxed == 1;
                selectedMonthIndex0 = selectedMonthIndexUnboxed == 0;
                selectedMonthIndex3 = selectedMonthIndexUnboxed == 3;
                // As with the recent flags, these bits only mark the chosen branch on the local
                // copy.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectedMonthIndex2) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectedMonthIndex5) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectedMonthIndex4) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectedMonthIndex1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectedMonthIndex0) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectedMonthIndex3) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // read selectedMonthIndex == 2? color.black : color.white
                mboundView4TextColor = ((selectedMonthIndex2) ? (getColorFromResource(mboundView4, com.lorrolix.main.android.R.color.black)) : (getColorFromResource(mboundView4, com.lorrolix.main.android.R.color.white)));
                // read selectedMonthIndex == 2? color.light_neon_blue : color.light_blue
                tvMonth2TextColor = ((selectedMonthIndex2) ? (getColorFromResource(tvMonth2, com.lorrolix.main.android.R.color.light_neon_blue)) : (getColorFromResource(tvMonth2, com.lorrolix.main.android.R.color.light_blue)));
                // read selectedMonthIndex == 5? color.light_neon_blue : color.light_blue
                tvMonth5TextColor = ((selectedMonthIndex5) ? (getColorFromResource(tvMonth5, com.lorrolix.main.android.R.color.light_neon_blue)) : (getColorFromResource(tvMonth5, com.lorrolix.main.android.R.color.light_blue)));
                // read selectedMonthIndex == 5? color.black : color.white
                mboundView7TextColor = ((selectedMonthIndex5) ? (getColorFromResource(mboundView7, com.lorrolix.main.android.R.color.black)) : (getColorFromResource(mboundView7, com.lorrolix.main.android.R.color.white)));
                // read selectedMonthIndex == 4? color.black : color.white
                mboundView6TextColor = ((selectedMonthIndex4) ? (getColorFromResource(mboundView6, com.lorrolix.main.android.R.color.black)) : (getColorFromResource(mboundView6, com.lorrolix.main.android.R.color.white)));
                // read selectedMonthIndex == 4? color.light_neon_blue : color.light_blue
                tvMonth4TextColor = ((selectedMonthIndex4) ? (getColorFromResource(tvMonth4, com.lorrolix.main.android.R.color.light_neon_blue)) : (getColorFromResource(tvMonth4, com.lorrolix.main.android.R.color.light_blue)));
                // read selectedMonthIndex == 1? color.light_neon_blue : color.light_blue
                tvMonth1TextColor = ((selectedMonthIndex1) ? (getColorFromResource(tvMonth1, com.lorrolix.main.android.R.color.light_neon_blue)) : (getColorFromResource(tvMonth1, com.lorrolix.main.android.R.color.light_blue)));
                // read selectedMonthIndex == 1? color.black : color.white
                mboundView3TextColor = ((selectedMonthIndex1) ? (getColorFromResource(mboundView3, com.lorrolix.main.android.R.color.black)) : (getColorFromResource(mboundView3, com.lorrolix.main.android.R.color.white)));
                // read selectedMonthIndex == 0? color.black : color.white
                mboundView2TextColor = ((selectedMonthIndex0) ? (getColorFromResource(mboundView2, com.lorrolix.main.android.R.color.black)) : (getColorFromResource(mboundView2, com.lorrolix.main.android.R.color.white)));
                // read selectedMonthIndex == 0? color.light_neon_blue : color.light_blue
                tvMonth0TextColor = ((selectedMonthIndex0) ? (getColorFromResource(tvMonth0, com.lorrolix.main.android.R.color.light_neon_blue)) : (getColorFromResource(tvMonth0, com.lorrolix.main.android.R.color.light_blue)));
                // read selectedMonthIndex == 3? color.black : color.white
                mboundView5TextColor = ((selectedMonthIndex3) ? (getColorFromResource(mboundView5, com.lorrolix.main.android.R.color.black)) : (getColorFromResource(mboundView5, com.lorrolix.main.android.R.color.white)));
                // read selectedMonthIndex == 3? color.light_neon_blue : color.light_blue
                tvMonth3TextColor = ((selectedMonthIndex3) ? (getColorFromResource(tvMonth3, com.lorrolix.main.android.R.color.light_neon_blue)) : (getColorFromResource(tvMonth3, com.lorrolix.main.android.R.color.light_blue)));
            }

            // The selected invoice is looked up whenever the list or the index changes, since
            // either can change which invoice is chosen. Example: three invoices and index 4 give
            // null, so tvPrice gets null text and both the pay button and the chip become GONE.
            if (dummyBillList != null) {
                // read dummyBillList[selectedMonthIndex]
                selectedInvoice = getFromList(dummyBillList, selectedMonthIndexUnboxed);
            }

            if (selectedInvoice != null) {
                selectedInvoicePaidStatus = selectedInvoice.getPaidStatus();
                selectedInvoiceTotalAmountWithUnit = selectedInvoice.getTotalAmountWithUnit();
            }

            // Matching is exact and case-sensitive. A null status, or any status other than
            // "UNPAID" or "PAID", hides both the pay button and the chip.
            if (selectedInvoicePaidStatus != null) {
                selectedInvoiceUnpaid = selectedInvoicePaidStatus.equals("UNPAID");
                selectedInvoicePaid = selectedInvoicePaidStatus.equals("PAID");
            }
            // Branch bits again, set only on the local copy and read nowhere later in this pass.
            if ((dirtyFlags & 0x16L) != 0) {
                if (selectedInvoiceUnpaid) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (selectedInvoicePaid) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // pay button for unpaid bills, paid chip for paid ones
            buttonPayVisibility = ((selectedInvoiceUnpaid) ? (View.VISIBLE) : (View.GONE));
            // GONE removes the chip from the layout entirely, unlike the INVISIBLE used for the
            // recent labels.
            tvChipVisibility = ((selectedInvoicePaid) ? (View.VISIBLE) : (View.GONE));
        }
        // The text keys are fixed, so they are applied only on a full refresh (bit 0x10), such as
        // the one scheduled by the constructor, and not when an input changes. All six recent
        // labels share one key.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.buttonPay, "bill.payment.button.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.mboundView2, "bill.recent.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.mboundView3, "bill.recent.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.mboundView4, "bill.recent.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.mboundView5, "bill.recent.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.mboundView6, "bill.recent.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.mboundView7, "bill.recent.title");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.tvChip, "bill.paid.status");
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsText(this.tvTitle, "bill.dash.title");
        }
        // These writes use the values computed in the 0x16 block; whenever that block was skipped
        // this one is skipped too, so the zero defaults never reach the views.
        if ((dirtyFlags & 0x16L) != 0) {
            this.buttonPay.setVisibility(buttonPayVisibility);
            this.tvChip.setVisibility(tvChipVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, selectedInvoiceTotalAmountWithUnit);
        }
        // Runs when the deeplink changed (0x8) or on a full refresh; the three trailing arguments
        // are always passed as null.
        if ((dirtyFlags & 0x18L) != 0) {
            com.lorrolix.main.extensions.ViewExtensionKt.redirectDeeplink(this.buttonPay, buttondeeplink, null, null, null);
        }
        // Uses the same 0x14 mask as the colour computation, so only colours computed in this pass
        // are applied.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.tvMonth0.setTextColor(tvMonth0TextColor);
            this.tvMonth1.setTextColor(tvMonth1TextColor);
            this.tvMonth2.setTextColor(tvMonth2TextColor);
            this.tvMonth3.setTextColor(tvMonth3TextColor);
            this.tvMonth4.setTextColor(tvMonth4TextColor);
            this.tvMonth5.setTextColor(tvMonth5TextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Each recent label mboundView(n+2) pairs with month slot n: mboundView2 follows
            // invoice 0 and mboundView7 follows invoice 5, matching the colour pairs above.
            this.mboundView2.setVisibility(dummyBillList0Visibility);
            this.mboundView3.setVisibility(dummyBillList1Visibility);
            this.mboundView4.setVisibility(dummyBillList2Visibility);
            this.mboundView5.setVisibility(dummyBillList3Visibility);
            this.mboundView6.setVisibility(dummyBillList4Visibility);
            this.mboundView7.setVisibility(dummyBillList5Visibility);
            // A null month name from a missing invoice clears the month text instead of leaving
            // the previous one.
            TextViewBindingAdapter.setText(this.tvMonth0, dummyBillList0MonthName);
            TextViewBindingAdapter.setText(this.tvMonth1, dummyBillList1MonthName);
            TextViewBindingAdapter.setText(this.tvMonth2, dummyBillList2MonthName);
            TextViewBindingAdapter.setText(this.tvMonth3, dummyBillList3MonthName);
            TextViewBindingAdapter.setText(this.tvMonth4, dummyBillList4MonthName);
            TextViewBindingAdapter.setText(this.tvMonth5, dummyBillList5MonthName);
        }
        // The header applies its own pending changes at the end of every pass, even when no bit of
        // this binding was set.
        executeBindingsOn(header);
    }
}
