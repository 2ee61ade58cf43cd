/*
 * Binds the fragment_chatbot layout to FragmentChatbotBinding and drives its single expression.
 * The constructor maps the view tree into a seven-slot array, wraps the included waiting layout in
 * its own binding, and calls invalidateAll. That sets one dirty bit and requests a rebind. The
 * later executeBindings call reads and clears that bit and applies the message field's hint key.
 */
package com.lorrolix.main.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChatbotBindingImpl extends FragmentChatbotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id and slot 0 is the root. Slot 1, which has no entry here, is
        // the message field, and mapBindings fills it from that view's binding tag, giving the 7
        // slots used below.
        sViewsWithIds.put(com.lorrolix.main.android.R.id.layout_chatbot_first_waiting, 2);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.recycler_view_chatbot_messages, 3);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.recycler_view_chatbot_buttons, 4);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.view_chatbot_sender_line, 5);
        sViewsWithIds.put(com.lorrolix.main.android.R.id.image_view_chatbot_send_message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentChatbotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , bindings[2] != null ? com.lorrolix.main.android.databinding.LayoutChatbotWaitingBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tag by which the message field was located, as is done for the root below.
        this.editTextChatbotMessage.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, then applies them outside it. An
            // invalidateAll that arrives during the update therefore marks a fresh pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass after invalidateAll, because 0x1 & 0x1 is non-zero. The key
            // string is passed unchanged to cmsHintText together with the field.
            com.lorrolix.main.extensions.TextViewExtensionsKt.cmsHintText(this.editTextChatbotMessage, "chatbot.message.desc");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
