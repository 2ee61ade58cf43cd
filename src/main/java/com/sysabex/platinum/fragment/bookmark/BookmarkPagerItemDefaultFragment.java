/*
 * Shows one offer in the bookmark pager with two actions: fetching a usage code and sending the
 * offer as a gift to a phone number. onViewReady lets the base class run, then labels the
 * controls, draws the remaining-use allocation and wires text watchers that keep the send button
 * clickable only while all four gift fields are valid. Requests leave as posted
 * OfferRequestEvents, and replies come back through the onEvent handlers, as do contact picks and
 * permission results. The use-offer reply, a picked contact, a contacts permission grant and the
 * copy menu check the userVisible flag kept by setUserVisibleHint, so only the page on screen acts
 * on them. The contact picker is started on the host activity with request code 109, and
 * onActivityResult reads its result.
 */
package com.sysabex.platinum.fragment.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.BaseActivity;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.ContactPickedEvent;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.permission.PermissionRequestEvent;
import com.sysabex.platinum.event.permission.PermissionResultEvent;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.ShareOfferResponse;
import com.sysabex.platinum.network.response.UseOfferResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.PermissionType;
import com.sysabex.platinum.util.PermissionUtils;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.content.ShareOfferRequestContentDto;
import com.sysabex.platinumapp.client.dto.content.UseOfferRequestContentDto;
import com.sysabex.platinumapp.client.dto.content.UseOfferResponseContentDto;
import com.sysabex.platinumapp.client.dto.model.PennaOfferUsage;
import com.sysabex.platinumapp.client.enums.OfferType;

public class BookmarkPagerItemDefaultFragment extends BookmarkPagerItemBaseFragment {

    /**
     * The bound fields below are filled by the view binder from the matching ids and set back to
     * null by unbind, so they are usable only between the two.
     */
    @Bind(R.id.text_view_allocation)
    PlatinumTextView textViewAllocation;

    @Bind(R.id.text_view_allocation_gift_footer)
    PlatinumTextView textViewAllocationGiftFooter;
    @Bind(R.id.view_gift_header_bg)
    View viewGiftHeaderBg;
    @Bind(R.id.text_view_gift_header)
    PlatinumTextView textViewGiftHeader;
    @Bind(R.id.text_view_gift_title)
    PlatinumTextView textViewGiftTitle;
    @Bind(R.id.relative_layout_gift_header)
    RelativeLayout relativeLayoutGiftHeader;
    @Bind(R.id.scroll_view_gift_root)
    ScrollView scrollViewGiftRoot;
    @Bind(R.id.linear_layout_gift_content)
    LinearLayout linearLayoutGiftContent;
    @Bind(R.id.edit_text_phonenumber)
    PlatinumEditText editTextPhoneNumber;
    @Bind(R.id.button_action)
    PlatinumButton buttonAction;
    @Bind(R.id.edit_text_message)
    PlatinumEditText editTextMessage;
    @Bind(R.id.text_view_gift)
    PlatinumTextView textViewGift;
    @Bind(R.id.button_sendgift)
    PlatinumButton buttonSendGift;
    @Bind(R.id.edit_text_name)
    PlatinumEditText editTextName;
    @Bind(R.id.edit_text_surname)
    PlatinumEditText editTextSurname;
    @Bind(R.id.textview_action)
    PlatinumTextView textViewAction;
    @Bind(R.id.image_view_pick_contact)
    ImageView imageViewPickContact;
    /**
     * True only while this page is marked as seen by the user; it starts false, so a fresh page
     * ignores the gated events until setUserVisibleHint passes true.
     */
    private boolean userVisible;


    /**
     * The offer goes under key.item in the arguments bundle, which Android keeps when it recreates
     * the fragment; putSerializable needs OfferComponent to be Serializable.
     */
    public static BookmarkPagerItemBaseFragment newInstance(OfferComponent offerComponent) {
        Bundle b = new Bundle();
        b.putSerializable("key.item", offerComponent);

        BookmarkPagerItemDefaultFragment fragment = new BookmarkPagerItemDefaultFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bookmark_item_default;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onViewReady(View view) {
        super.onViewReady(view);

        buttonAction.setText(AppUtils.getLocalizedString("bookmark.button.getcode"));

        String sendGiftTitle = AppUtils.getLocalizedString("gift.title");

        buttonSendGift.setText(sendGiftTitle);
        textViewGift.setText(sendGiftTitle);
        textViewGiftTitle.setText(AppUtils.getLocalizedString("gift.subtitle"));

        editTextName.setHint(AppUtils.getLocalizedString("gift.placeholder.name"));
        editTextSurname.setHint(AppUtils.getLocalizedString("gift.placeholder.surname"));
        editTextMessage.setHint(AppUtils.getLocalizedString("gift.placeholder.message"));
        editTextPhoneNumber.setHint("xxx xxx xx xx");

        // Moves the icon to the end of its parent's child order, so it is drawn over its siblings
        // and gets touches first.
        imageViewPickContact.bringToFront();

        // Sets the header's starting look: background view hidden, a down triangle drawn below the
        // title and a transparent background.
        viewGiftHeaderBg.setVisibility(View.GONE);
        textViewGiftHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.icon_down_triangle);
        textViewGiftHeader.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        textViewGiftHeader.setText(sendGiftTitle);

        // When stats is null neither allocation view is touched, so both keep the visibility the
        // layout gives them.
        PennaOfferUsage stats = AppUtils.getPennaUsage(offer);

        if (stats != null) {
            // A limitless offer shows a single word in the primary colour instead of numbered
            // slots; the gift footer is left as the layout set it.
            if (stats.isLimitless()) {
                String limitless = AppUtils.getLocalizedString("pennaoffer.limitless");
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(limitless);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textViewAllocation.setText(ssb);
                textViewAllocation.setVisibility(View.VISIBLE);
            } else {
                int remaining = stats.getRemainingCount();
                // Total slots are remaining plus used, so 2 remaining and 1 used give 3 slots;
                // with zero slots both allocation views are hidden rather than showing the bare
                // label.
                int total = remaining + stats.getUsedCount();

                if (total > 0) {
                    showAllocation(remaining, total);
                } else {
                    textViewAllocation.setVisibility(View.GONE);
                    textViewAllocationGiftFooter.setVisibility(View.GONE);
                }

            }
        }

        // Formats the number as it is typed; validation and sending both strip spaces before they
        // use it.
        editTextPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // One watcher is shared by all four gift fields; only afterTextChanged does work, and it
        // re-runs validation after every edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();

            }
        };
        editTextMessage.addTextChangedListener(textWatcher);
        editTextSurname.addTextChangedListener(textWatcher);
        editTextName.addTextChangedListener(textWatcher);
        editTextPhoneNumber.addTextChangedListener(textWatcher);

        // Runs once with the starting field contents so the send button begins in the right state,
        // which is unclickable while the fields are empty.
        updateSendButton();

    }

    /**
     * Checks stop at the first failure. The phone is checked with spaces removed, so "555 123 45
     * 67" is validated as "5551234567". The button is turned off by clearing clickable and dimming
     * it to half alpha, not by setEnabled; a button that is not clickable ignores taps, so
     * sendGift is not reached by touch until all four checks pass.
     */
    private void updateSendButton() {
        String name = editTextName.getText().toString();
        String surname = editTextSurname.getText().toString();
        String phone = editTextPhoneNumber.getText().toString();
        String message = editTextMessage.getText().toString();

        boolean valid = true;

        valid = valid && AppUtils.isValidPhoneNumber(phone.replaceAll(" ", ""));
        valid = valid && !TextUtils.isEmpty(name);
        valid = valid && !TextUtils.isEmpty(surname);
        valid = valid && !TextUtils.isEmpty(message);

        if (valid) {
            buttonSendGift.setClickable(true);
            buttonSendGift.setAlpha(1);
        } else {
            buttonSendGift.setClickable(false);
            buttonSendGift.setAlpha(0.5f);
        }
    }

    /**
     * Builds the label followed by one number per slot, 1 to total: black for slots still
     * available, struck through for used ones. start tracks the index of the digit to style. With
     * a 10-character label, total 3 and remaining 2, the text is the label plus " 1 2 3", the
     * digits sit at 11, 13 and 15, 1 and 2 turn black and 3 is struck through. The same builder is
     * shown in both the header and the gift footer.
     */
    private void showAllocation(int remaining, int total) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        String allocationText = AppUtils.getLocalizedString("bookmark.allocation");
        ssb.append(allocationText);

        int start = allocationText.length();

        for (int i = 1; i <= total; ++i) {
            ssb.append(" ");
            start++;
            ssb.append(String.valueOf(i));
            int end = start + 1;

            if (i <= remaining) {
                ssb.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ssb.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = end;
        }

        textViewAllocation.setText(ssb);
        textViewAllocationGiftFooter.setText(ssb);
        textViewAllocation.setVisibility(View.VISIBLE);
        textViewAllocationGiftFooter.setVisibility(View.VISIBLE);
    }

    // Announces the view to accessibility services after a short delay
    public void scheduleAccessibilityFocus(final View view) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one; the event is sent 400 ms later, after the caller's visibility change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 400L);
    }

    @OnClick(R.id.relative_layout_gift_header)
    public void onClickGiftHeader() {
        scrollToGiftHeader(scrollViewGiftRoot);
    }

    @OnClick(R.id.linear_layout_gift)
    public void onClickGift(){
        scrollToGiftContent(scrollViewGiftRoot, linearLayoutGiftContent);
    }

    @OnClick(R.id.button_action)
    public void onClickAction() {
        // Mobile-web offers send nothing from this button; for every other type a use-offer
        // request carrying the offer's id is posted, and its reply arrives in
        // onEvent(UseOfferResponse).
        if (offer.getType() != OfferType.MOBILE_WEB.getValue().intValue()) {
            UseOfferRequestContentDto dto = RequestFactory.getRequestDto(new UseOfferRequestContentDto());
            dto.setOfferId(offer.getUniqueId());

            postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.USEOFFER, dto));
        }
    }

    /**
     * Does nothing on a page the user is not looking at, not even posting LoadingEvent(false). On
     * success a notification with the offer title is shown. A PENNA offer with a non-empty PIN has
     * its action button replaced by the PIN as text, which is announced to accessibility and given
     * a copy menu; a PENNA success with an empty PIN changes nothing more. Other types show the
     * server's message as success, and failures show it as an error.
     */
    public void onEvent(UseOfferResponse response) {
        if (userVisible) {
            postEvent(new LoadingEvent(false));

            UseOfferResponseContentDto dto = response.getContent();

            if (AppUtils.isSuccess(response)) {
                PushNotificationHelper.showNotification(offer.getTitle());

                if (offer.getType().intValue() == Integer.valueOf(OfferType.PENNA.getValue())) {
                    if (!TextUtils.isEmpty(dto.getPin())) {
                        buttonAction.setText(dto.getPin());
                        buttonAction.setClickable(false);
                        buttonAction.setVisibility(View.GONE);

                        textViewAction.setText(dto.getPin());
                        textViewAction.setVisibility(View.VISIBLE);
                        scheduleAccessibilityFocus(textViewAction);

                        // A long press on the PIN now opens the menu built in onCreateContextMenu.
                        registerForContextMenu(textViewAction);
                    }

                } else {
                    showSuccessMessage(dto.getResponseMessage());
                }
            } else {
                showErrorMessage(dto.getResponseMessage());
            }
        }
    }

    /**
     * Unlike the use-offer handler, this one runs whether or not the page is visible; it posts
     * LoadingEvent(false) and shows the response message as a success or an error.
     */
    public void onEvent(ShareOfferResponse response) {
        postEvent(new LoadingEvent(false));

        BaseResponseDto dto = response.getContent();

        if (AppUtils.isSuccess(response)) {
            showSuccessMessage(dto.getResponseMessage());
        } else {
            showErrorMessage(dto.getResponseMessage());
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu item ID is the ID of the text view it was created for (see
        // onCreateContextMenu), so this match finds the copy action for the PIN. Every page has
        // that ID, so only the page the user sees takes it; other items go on to other fragments.
        if (userVisible && item.getItemId() == textViewAction.getId()) {
            AppUtils.copyToClipboard(getLifecycleActivity(), textViewAction.getText().toString());
            return true;
        }

        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        menu.add(Menu.NONE, v.getId(), Menu.NONE, getString(R.string.copy_text));
    }

    @OnClick(R.id.image_view_pick_contact)
    public void onClickContacts() {
        // Without the contacts permission a request event is posted instead; the grant comes back
        // in onEvent(PermissionResultEvent), which opens the picker on the visible page.
        if (PermissionUtils.hasPermission(getLifecycleActivity(), BaseActivity.CONTACTS_PERMISSION)) {
            launchContactPicker();
        } else {
            postEvent(new PermissionRequestEvent(PermissionType.READ_CONTACTS));
        }
    }

    @OnClick(R.id.button_sendgift)
    public void sendGift() {
        // Spaces are stripped from the phone number just as in updateSendButton, so the number
        // sent is the same string that passed isValidPhoneNumber; the reply arrives in
        // onEvent(ShareOfferResponse).
        ShareOfferRequestContentDto dto = RequestFactory.getRequestDto(new ShareOfferRequestContentDto());
        dto.setOfferId(offer.getUniqueId());
        dto.setGsmNumber(editTextPhoneNumber.getText().toString().replaceAll(" ", ""));
        dto.setSmsContent(editTextMessage.getText().toString());
        dto.setFirstName(editTextName.getText().toString());
        dto.setLastName(editTextSurname.getText().toString());

        postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.SHAREOFFER, dto));
    }

    private void launchContactPicker() {
        // Picking among phone entries makes the returned URI point at a single phone row, which
        // onActivityResult queries. The result is delivered to the activity under request code
        // 109, and this fragment's onActivityResult matches that code.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        getLifecycleActivity().startActivityForResult(intent, 109);
    }

    public void onEvent(ContactPickedEvent event) {
        if (userVisible) {
            // Spaces are removed before normalizing. An empty result, as posted when the pick was
            // cancelled or found no number, leaves the field untouched; otherwise setting the text
            // re-runs the formatting and validation watchers, and the cursor is moved to the end.
            String number = event.getPhoneNumber().replace(" ", "");
            number = AppUtils.normalizePhoneNumber(number);

            if (!TextUtils.isEmpty(number)) {
                editTextPhoneNumber.setText("");
                editTextPhoneNumber.setText(number);
                editTextPhoneNumber.requestFocus();

                editTextPhoneNumber.setSelection(editTextPhoneNumber.getText().length());
            }
        }
    }

    public void onEvent(PermissionResultEvent event) {
        PermissionType type = event.getType();

        // Only READ_CONTACTS results are handled; any other permission type passes through the
        // switch untouched.
        switch (type) {
            case READ_CONTACTS: {
                // Only the page the user sees opens the picker.
                if (userVisible && event.isGranted()) {
                    launchContactPicker();
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onReturnedFromActivity runs for every result, before the request code is checked.
        onReturnedFromActivity();

        if (requestCode == 109) {
            // number stays empty if the pick was cancelled, returned no URI or the query found no
            // row; the event is posted anyway, and its handler ignores an empty value.
            String number = "";

            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();

                if (uri != null) {
                    Cursor c = null;

                    try {
                        // Column indices 0 and 1 below follow this projection order: NUMBER first,
                        // then TYPE.
                        c = getLifecycleActivity().getContentResolver().query(uri, new String[]{
                                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                                        ContactsContract.CommonDataKinds.Phone.TYPE },
                                null, null, null);

                        if (c != null && c.moveToFirst()) {
                            number = c.getString(0);
                            int type = c.getInt(1);
                        }
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                    }
                }
            }

            postEvent(new ContactPickedEvent(number));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Updates the flag that gates the event handlers and the copy menu; the base class is told
        // first.
        userVisible = isVisibleToUser;
    }
}
