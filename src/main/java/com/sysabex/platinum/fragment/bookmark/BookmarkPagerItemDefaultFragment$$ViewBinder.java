/*
 * Wires the views of the default bookmark page into its fragment's fields and click handlers, then
 * clears them again. bind first lets the base binder attach the shared views. It then looks up
 * each id in the inflated source, casts the view to the field's type and stores it, and adds
 * debounced click listeners that call the fragment's handlers. unbind reverses this, base fields
 * included. bind must run after the layout is inflated and before any field is used, and unbind
 * once the views are no longer needed, so the fragment stops holding them.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;

public class BookmarkPagerItemDefaultFragment$$ViewBinder<T extends BookmarkPagerItemDefaultFragment> extends BookmarkPagerItemBaseFragment$$ViewBinder<T> {
    /**
     * The target is final so the anonymous listeners below can call its methods; each listener
     * keeps the target reachable for as long as its view lives.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // Base fields are bound first, so anything this pass adds can rely on them already being
      // set.
      super.bind(finder, target, source);

      View view;
      // findRequiredView fails with an error quoting the description string when the id is absent,
      // so every id looked up here must exist in the layout the fragment inflates.
      view = finder.findRequiredView(source, R.id.text_view_allocation, "field 'textViewAllocation'");
      target.textViewAllocation = finder.castView(view, R.id.text_view_allocation, "field 'textViewAllocation'");
      view = finder.findRequiredView(source, R.id.text_view_allocation_gift_footer, "field 'textViewAllocationGiftFooter'");
      target.textViewAllocationGiftFooter = finder.castView(view, R.id.text_view_allocation_gift_footer, "field 'textViewAllocationGiftFooter'");
      view = finder.findRequiredView(source, R.id.view_gift_header_bg, "field 'viewGiftHeaderBg'");
      // The field is declared as a plain View, so it is stored without a cast.
      target.viewGiftHeaderBg = view;
      view = finder.findRequiredView(source, R.id.text_view_gift_header, "field 'textViewGiftHeader'");
      target.textViewGiftHeader = finder.castView(view, R.id.text_view_gift_header, "field 'textViewGiftHeader'");
      view = finder.findRequiredView(source, R.id.text_view_gift_title, "field 'textViewGiftTitle'");
      target.textViewGiftTitle = finder.castView(view, R.id.text_view_gift_title, "field 'textViewGiftTitle'");
      // The description names both the field and the handler because one lookup serves both: the
      // cast fills the field, and the listener is attached to the same view right after.
      view = finder.findRequiredView(source, R.id.relative_layout_gift_header, "field 'relativeLayoutGiftHeader' and method 'onClickGiftHeader'");
      target.relativeLayoutGiftHeader = finder.castView(view, R.id.relative_layout_gift_header, "field 'relativeLayoutGiftHeader'");
      // DebouncingOnClickListener ignores further clicks until the current one has been handled on
      // the main thread, so a fast double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickGiftHeader();
        }
      });
      view = finder.findRequiredView(source, R.id.scroll_view_gift_root, "field 'scrollViewGiftRoot'");
      target.scrollViewGiftRoot = finder.castView(view, R.id.scroll_view_gift_root, "field 'scrollViewGiftRoot'");
      view = finder.findRequiredView(source, R.id.linear_layout_gift_content, "field 'linearLayoutGiftContent'");
      target.linearLayoutGiftContent = finder.castView(view, R.id.linear_layout_gift_content, "field 'linearLayoutGiftContent'");
      view = finder.findRequiredView(source, R.id.edit_text_phonenumber, "field 'editTextPhoneNumber'");
      target.editTextPhoneNumber = finder.castView(view, R.id.edit_text_phonenumber, "field 'editTextPhoneNumber'");
      view = finder.findRequiredView(source, R.id.button_action, "field 'buttonAction' and method 'onClickAction'");
      target.buttonAction = finder.castView(view, R.id.button_action, "field 'buttonAction'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickAction();
        }
      });
      view = finder.findRequiredView(source, R.id.edit_text_message, "field 'editTextMessage'");
      target.editTextMessage = finder.castView(view, R.id.edit_text_message, "field 'editTextMessage'");
      view = finder.findRequiredView(source, R.id.text_view_gift, "field 'textViewGift'");
      target.textViewGift = finder.castView(view, R.id.text_view_gift, "field 'textViewGift'");
      view = finder.findRequiredView(source, R.id.button_sendgift, "field 'buttonSendGift' and method 'sendGift'");
      target.buttonSendGift= finder.castView(view, R.id.button_sendgift, "field 'buttonSendGift'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.sendGift();
        }
      });
      view = finder.findRequiredView(source, R.id.edit_text_name, "field 'editTextName'");
      target.editTextName = finder.castView(view, R.id.edit_text_name, "field 'editTextName'");
      view = finder.findRequiredView(source, R.id.edit_text_surname, "field 'editTextSurname'");
      target.editTextSurname = finder.castView(view, R.id.edit_text_surname, "field 'editTextSurname'");
      view = finder.findRequiredView(source, R.id.textview_action, "field 'textViewAction'");
      target.textViewAction = finder.castView(view, R.id.textview_action, "field 'textViewAction'");
      view = finder.findRequiredView(source, R.id.image_view_pick_contact, "field 'imageViewPickContact' and method 'onClickContacts'");
      target.imageViewPickContact = finder.castView(view, R.id.image_view_pick_contact, "field 'imageViewPickContact'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickContacts();
        }
      });
      // This id has a click handler but no field, so it is looked up only to attach the listener,
      // and unbind has nothing to clear for it.
      view = finder.findRequiredView(source, R.id.linear_layout_gift, "method 'onClickGift'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickGift();
        }
      });
    }
    
    /**
     * Nulls every field set in bind, after the base class clears its own; the listeners stay on
     * the views and are dropped along with them.
     */
    @Override public void unbind(T target) {
      super.unbind(target);
      
      target.textViewAllocation = null;
      target.textViewAllocationGiftFooter = null;
      target.viewGiftHeaderBg = null;
      target.textViewGiftHeader = null;
      target.textViewGiftTitle = null;
      target.relativeLayoutGiftHeader = null;
      target.scrollViewGiftRoot = null;
      target.linearLayoutGiftContent = null;
      target.editTextPhoneNumber = null;
      target.buttonAction = null;
      target.editTextMessage = null;
      target.textViewGift = null;
      target.buttonSendGift = null;
      target.editTextName = null;
      target.editTextSurname = null;
      target.textViewAction = null;
      target.imageViewPickContact = null;
    }
  }
