/*
 * Binds the incoming chatbot message row by mapping the inflated tree into five slots and handing
 * four of them to the parent's fields. On each full rebind it passes the key
 * chatbot.conv.bot.title to cmsText for the title view. There are no variables or observable
 * fields, so the only dirty state is one invalidation bit, which invalidateAll sets and
 * executeBindings consumes.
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

public class ItemChatbotComingMessageBindingImpl extends ItemChatbotComingMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_item_chatbot_server, 2);
    sViewsWithIds.put(R.id.image_view_chatbot_coming_background, 3);
    sViewsWithIds.put(R.id.text_view_item_chatbot_coming_message, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x1 before any
   * rebind.
   */
  private long mDirtyFlags = -1L;

  public ItemChatbotComingMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemChatbotComingMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used while mapping; setRootTag then gives the root its own binding tag.
    this.mboundView0.setTag(null);
    this.textViewItemChatbotServerTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which is enough because 0x1 is the only bit this binding uses.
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
    // Takes the flags and clears them under the lock, so an invalidateAll that lands during the
    // pass stays in mDirtyFlags for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewExtensionsKt.cmsText(this.textViewItemChatbotServerTitle, "chatbot.conv.bot.title");
    }
  }
}
