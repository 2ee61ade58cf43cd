/*
 * Binds the sender chatbot message row by mapping five view slots and passing four of them to the
 * parent's fields. On every full rebind it hands the key chatbot.conv.cust.title to cmsText for
 * the title view. There are no variables or observed fields, so invalidateAll sets a single dirty
 * bit and executeBindings consumes it.
 */
package com.lorrolix.main.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrolix.main.android.R;
import com.lorrolix.main.extensions.TextViewExtensionsKt;

public class ItemChatbotSenderMessageBindingImpl extends ItemChatbotSenderMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_item_chatbot_sender, 2);
    sViewsWithIds.put(R.id.image_view_chatbot_sender_background, 3);
    sViewsWithIds.put(R.id.text_view_item_chatbot_sender_message, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Begins with every bit set, but the constructor's invalidateAll narrows it to 0x1 before the
   * first rebind.
   */
  private long mDirtyFlags = -1L;

  public ItemChatbotSenderMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemChatbotSenderMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Drops the binding tags needed only during mapping; the root receives its own tag from
    // setRootTag.
    this.textViewItemChatbotSenderTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, since 0x1 is the only flag bit this binding has.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags while holding the lock, so an invalidation arriving mid-pass is
    // kept for the next executeBindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewExtensionsKt.cmsText(this.textViewItemChatbotSenderTitle, "chatbot.conv.cust.title");
    }
  }
}
