/*
 * Binds the offer fragment's views by resource id and wires the click handlers of its action
 * views. bind looks up every view in the given source, casts it to the type of the matching field
 * on the target and stores it there. Five of the views also get a click listener that calls a
 * method on the target. unbind clears the same fields afterwards so the target stops holding
 * references to the views.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sysabex.platinum.R;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;

/**
 * Binder for LayoutOfferFragment and its subclasses. The field names written here must match the
 * target's fields, so renaming or retyping a field means changing both classes together.
 */
public class LayoutOfferFragment$$ViewBinder<T extends LayoutOfferFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per view creation, before the fragment touches any bound field. Each lookup is
   * required: ButterKnife's findRequiredView fails when the id is not present in the source, so a
   * layout missing any of these ids breaks binding. The description strings only appear in those
   * failure messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup result is kept in view so the same instance can both fill the field and receive
    // the click listener. The same pattern is reused for the save row, the gift row, the send-gift
    // button and the coffee icon.
    view = finder.findRequiredView(source, R.id.button_action, "field 'buttonAction' and method 'onClickAction'");
    target.buttonAction = finder.castView(view, R.id.button_action, "field 'buttonAction'");
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap runs onClickAction only once. The target is captured as final, so the listener keeps
    // calling into this fragment instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction();
      }
    });
    // Plain fields are looked up and cast in a single expression because these views get no
    // listener here; any other listeners are attached by the fragment.
    target.editTextName = finder.castView(finder.findRequiredView(source, R.id.edit_text_name, "field 'editTextName'"), R.id.edit_text_name, "field 'editTextName'");
    target.editTextSurname = finder.castView(finder.findRequiredView(source, R.id.edit_text_surname, "field 'editTextSurname'"), R.id.edit_text_surname, "field 'editTextSurname'");
    target.editTextPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.edit_text_phonenumber, "field 'editTextPhoneNumber'"), R.id.edit_text_phonenumber, "field 'editTextPhoneNumber'");
    target.editTextMessage = finder.castView(finder.findRequiredView(source, R.id.edit_text_message, "field 'editTextMessage'"), R.id.edit_text_message, "field 'editTextMessage'");
    view = finder.findRequiredView(source, R.id.button_sendgift, "field 'buttonSendGift' and method 'onClickSendGift'");
    target.buttonSendGift = finder.castView(view, R.id.button_sendgift, "field 'buttonSendGift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendGift();
      }
    });
    target.linearLayoutGiftContent = finder.castView(finder.findRequiredView(source, R.id.linear_layout_gift_content, "field 'linearLayoutGiftContent'"), R.id.linear_layout_gift_content, "field 'linearLayoutGiftContent'");
    // This id comes from an R class in another package rather than the app's own R, so the layout
    // must contain that library's text_view_title id.
    target.textViewtitle = finder.castView(finder.findRequiredView(source, com.lorrolix.main.R.id.text_view_title, "field 'textViewtitle'"), com.lorrolix.main.R.id.text_view_title, "field 'textViewtitle'");
    target.textViewAllocation = finder.castView(finder.findRequiredView(source, R.id.text_view_allocation, "field 'textViewAllocation'"), R.id.text_view_allocation, "field 'textViewAllocation'");
    view = finder.findRequiredView(source, R.id.linear_layout_save, "field 'linearLayoutSave' and method 'onClickSave'");
    target.linearLayoutSave = finder.castView(view, R.id.linear_layout_save, "field 'linearLayoutSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_layout_gift, "field 'linearLayoutGift' and method 'onClickGift'");
    target.linearLayoutGift = finder.castView(view, R.id.linear_layout_gift, "field 'linearLayoutGift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGift();
      }
    });
    // The fragment configures these two step-counter buttons itself, with its own time-based
    // double-tap guard, rather than through a binding listener.
    target.stepStartButton = finder.castView(finder.findRequiredView(source, R.id.root_step_start_button, "field 'stepStartButton'"), R.id.root_step_start_button, "field 'stepStartButton'");
    target.stepContuniueButton = finder.castView(finder.findRequiredView(source, R.id.root_step_contuniue_button, "field 'stepContuniueButton'"), R.id.root_step_contuniue_button, "field 'stepContuniueButton'");
    target.textViewBookmark = finder.castView(finder.findRequiredView(source, R.id.text_view_bookmark, "field 'textViewBookmark'"), R.id.text_view_bookmark, "field 'textViewBookmark'");
    target.textViewGift = finder.castView(finder.findRequiredView(source, R.id.text_view_gift, "field 'textViewGift'"), R.id.text_view_gift, "field 'textViewGift'");
    target.textViewgiftTitle = finder.castView(finder.findRequiredView(source, R.id.text_view_gift_header, "field 'textViewgiftTitle'"), R.id.text_view_gift_header, "field 'textViewgiftTitle'");
    target.textViewgiftSubTitle = finder.castView(finder.findRequiredView(source, R.id.text_view_gift_title, "field 'textViewgiftSubTitle'"), R.id.text_view_gift_title, "field 'textViewgiftSubTitle'");
    target.editTextDispatchSms = finder.castView(finder.findRequiredView(source, R.id.edit_text_dispatchsms, "field 'editTextDispatchSms'"), R.id.edit_text_dispatchsms, "field 'editTextDispatchSms'");
    target.linearLayoutCustomButtons = finder.castView(finder.findRequiredView(source, R.id.linear_layout_custombuttons, "field 'linearLayoutCustomButtons'"), R.id.linear_layout_custombuttons, "field 'linearLayoutCustomButtons'");
    target.textViewAction = finder.castView(finder.findRequiredView(source, R.id.textview_action, "field 'textViewAction'"), R.id.textview_action, "field 'textViewAction'");
    target.imageViewPickContact = finder.castView(finder.findRequiredView(source, R.id.image_view_pick_contact, "field 'imageViewPickContact'"), R.id.image_view_pick_contact, "field 'imageViewPickContact'");
    target.relativeLayoutGimmickRoot = finder.castView(finder.findRequiredView(source, R.id.relativeLayoutGimmickRoot, "field 'relativeLayoutGimmickRoot'"), R.id.relativeLayoutGimmickRoot, "field 'relativeLayoutGimmickRoot'");
    target.textViewLeftTop = finder.castView(finder.findRequiredView(source, R.id.textViewLeftTop, "field 'textViewLeftTop'"), R.id.textViewLeftTop, "field 'textViewLeftTop'");
    target.textViewLeftBottom = finder.castView(finder.findRequiredView(source, R.id.textViewLeftBottom, "field 'textViewLeftBottom'"), R.id.textViewLeftBottom, "field 'textViewLeftBottom'");
    target.imageViewSwipe = finder.castView(finder.findRequiredView(source, R.id.imageViewSwipe, "field 'imageViewSwipe'"), R.id.imageViewSwipe, "field 'imageViewSwipe'");
    target.imageViewAlignRight = finder.castView(finder.findRequiredView(source, R.id.imageViewAlignRight, "field 'imageViewAlignRight'"), R.id.imageViewAlignRight, "field 'imageViewAlignRight'");
    target.imageViewLeftShadow = finder.castView(finder.findRequiredView(source, R.id.imageViewLeftShadow, "field 'imageViewLeftShadow'"), R.id.imageViewLeftShadow, "field 'imageViewLeftShadow'");
    target.imageViewRightShadow = finder.castView(finder.findRequiredView(source, R.id.imageViewRightShadow, "field 'imageViewRightShadow'"), R.id.imageViewRightShadow, "field 'imageViewRightShadow'");
    target.textViewRightBottom = finder.castView(finder.findRequiredView(source, R.id.textViewRightBottom, "field 'textViewRightBottom'"), R.id.textViewRightBottom, "field 'textViewRightBottom'");
    target.textViewRightTop = finder.castView(finder.findRequiredView(source, R.id.textViewRightTop, "field 'textViewRightTop'"), R.id.textViewRightTop, "field 'textViewRightTop'");
    target.layoutShowCoffeeStatus = finder.castView(finder.findRequiredView(source, R.id.layout_show_coffee_status, "field 'layoutShowCoffeeStatus'"), R.id.layout_show_coffee_status, "field 'layoutShowCoffeeStatus'");
    target.textViewCoffeeStatusTitle = finder.castView(finder.findRequiredView(source, R.id.text_view_coffee_status_title, "field 'textViewCoffeeStatusTitle'"), R.id.text_view_coffee_status_title, "field 'textViewCoffeeStatusTitle'");
    target.textViewCoffeeStatusSubtitle = finder.castView(finder.findRequiredView(source, R.id.text_view_coffee_status_subtitle, "field 'textViewCoffeeStatusSubtitle'"), R.id.text_view_coffee_status_subtitle, "field 'textViewCoffeeStatusSubtitle'");
    target.layoutOfferRoot = finder.castView(finder.findRequiredView(source, R.id.layoutOfferRoot, "field 'layoutOfferRoot'"), R.id.layoutOfferRoot, "field 'layoutOfferRoot'");
    target.linearLayoutPrivilegeRoot = finder.castView(finder.findRequiredView(source, R.id.linearLayoutPrivilegeRoot, "field 'linearLayoutPrivilegeRoot'"), R.id.linearLayoutPrivilegeRoot, "field 'linearLayoutPrivilegeRoot'");
    target.textViewPrivilegeDescription = finder.castView(finder.findRequiredView(source, R.id.textViewPrivilegeDescription, "field 'textViewPrivilegeDescription'"), R.id.textViewPrivilegeDescription, "field 'textViewPrivilegeDescription'");
    target.textViewPrivilegeSubDescription = finder.castView(finder.findRequiredView(source, R.id.textViewPrivilegeSubDescription, "field 'textViewPrivilegeSubDescription'"), R.id.textViewPrivilegeSubDescription, "field 'textViewPrivilegeSubDescription'");
    target.textViewLimitlessAreaText = finder.castView(finder.findRequiredView(source, R.id.textViewLimitlessAreaText, "field 'textViewLimitlessAreaText'"), R.id.textViewLimitlessAreaText, "field 'textViewLimitlessAreaText'");
    target.relativeLayoutLimitlessRoot = finder.castView(finder.findRequiredView(source, R.id.relativeLayoutLimitlessRoot, "field 'relativeLayoutLimitlessRoot'"), R.id.relativeLayoutLimitlessRoot, "field 'relativeLayoutLimitlessRoot'");
    // The coffee icon is the only image view that gets a click binding; it opens the coffee status
    // screen through onCoffeeIconClicked.
    view = finder.findRequiredView(source, R.id.image_coffee_icon, "field 'imageCoffeeIcon' and method 'onCoffeeIconClicked'");
    target.imageCoffeeIcon = finder.castView(view, R.id.image_coffee_icon, "field 'imageCoffeeIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoffeeIconClicked();
      }
    });
  }

  /**
   * Sets to null each field that bind filled, all 40 of them. The click listeners set in bind stay
   * attached to the views; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.buttonAction = null;
    target.editTextName = null;
    target.editTextSurname = null;
    target.editTextPhoneNumber = null;
    target.editTextMessage = null;
    target.buttonSendGift = null;
    target.linearLayoutGiftContent = null;
    target.textViewtitle = null;
    target.textViewAllocation = null;
    target.linearLayoutSave = null;
    target.linearLayoutGift = null;
    target.stepStartButton = null;
    target.stepContuniueButton = null;
    target.textViewBookmark = null;
    target.textViewGift = null;
    target.textViewgiftTitle = null;
    target.textViewgiftSubTitle = null;
    target.editTextDispatchSms = null;
    target.linearLayoutCustomButtons = null;
    target.textViewAction = null;
    target.imageViewPickContact = null;
    target.relativeLayoutGimmickRoot = null;
    target.textViewLeftTop = null;
    target.textViewLeftBottom = null;
    target.imageViewSwipe = null;
    target.imageViewAlignRight = null;
    target.imageViewLeftShadow = null;
    target.imageViewRightShadow = null;
    target.textViewRightBottom = null;
    target.textViewRightTop = null;
    target.layoutShowCoffeeStatus = null;
    target.textViewCoffeeStatusTitle = null;
    target.textViewCoffeeStatusSubtitle = null;
    target.layoutOfferRoot = null;
    target.linearLayoutPrivilegeRoot = null;
    target.textViewPrivilegeDescription = null;
    target.textViewPrivilegeSubDescription = null;
    target.textViewLimitlessAreaText = null;
    target.relativeLayoutLimitlessRoot = null;
    target.imageCoffeeIcon = null;
  }
}
