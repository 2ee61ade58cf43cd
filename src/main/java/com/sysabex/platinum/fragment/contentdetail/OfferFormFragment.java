/*
 * Collects a name, an email address and a mobile number for an offer and sends them as a use-offer
 * request. setupViews reads the OfferComponent from the arguments, sets localized labels and
 * attaches watchers, so the send button is enabled only while the inputs pass validation. A tap on
 * send builds a UseOfferRequestContentDto and posts it as an OfferRequestEvent. The
 * UseOfferResponse comes back through onEvent, while the fragment is registered on the event bus
 * between onStart and onStop.
 */
package com.sysabex.platinum.fragment.contentdetail;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.network.response.UseOfferResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.pushNotification.PushNotificationHelper;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.content.UseOfferRequestContentDto;
import com.sysabex.platinumapp.client.dto.content.UseOfferResponseContentDto;

public class OfferFormFragment extends BaseFragment {

	@Bind (R.id.button_send)
	PlatinumButton buttonSend;

	@Bind (R.id.edit_text_namesurname)
	PlatinumEditText editTextNameSurname;

	@Bind (R.id.edit_text_email)
	PlatinumEditText editTextEmail;

	@Bind(R.id.edit_text_gsmno)
	PlatinumEditText editTextGsmNo;

	@Bind(R.id.text_view_description)
	PlatinumTextView textViewDescription;

	@Bind(R.id.text_view_title_gsmno)
	PlatinumTextView textViewGsmNoTitle;

	@Bind(R.id.text_view_title_email)
	PlatinumTextView textViewEmailTitle;

	@Bind(R.id.text_view_title_name)
	PlatinumTextView textViewNameTitle;

	/**
	 * Set in setupViews from the arguments. onClickSend and onEvent both read it, so both depend
	 * on setupViews having run.
	 */
	private OfferComponent offerComponent;

	/**
	 * Spaces, brackets and dashes are removed, since the phone formatter may insert them. The rest must be exactly 10
	 * characters and also pass isValidPhone; for example "532 123 45 67" becomes "5321234567".
	 */
	private void updateSendButtonState() {
		String name = editTextNameSurname.getText().toString();
		String email = editTextEmail.getText().toString();
		String gsm = editTextGsmNo.getText().toString().replaceAll("[ ()\\-]", "");
		// All four checks must pass. A blank name, an invalid email address, or a stripped number
		// of 9 or 11 characters each disables the button.
		boolean isEnabled = AppUtils.isValidEmail(email) && !TextUtils.isEmpty(name) && gsm.length() == 10 &&
							AppUtils.isValidPhone(gsm);
		// The disabled state blocks taps and also dims the button to half opacity as a visual cue.
		if (isEnabled) {
			buttonSend.setClickable(true);
			buttonSend.setAlpha(1f);
		} else {
			buttonSend.setClickable(false);
			buttonSend.setAlpha(.5f);
		}
	}

	@OnClick (R.id.button_send)
	public void onClickSend() {
		// The new DTO goes through RequestFactory.getRequestDto first, and the offer id and form
		// values are then set on the object it returns.
		UseOfferRequestContentDto requestDto = RequestFactory.getRequestDto(new UseOfferRequestContentDto());
		requestDto.setOfferId(offerComponent.getUniqueId());
		requestDto.setGsmNumber(editTextGsmNo.getText().toString());
		requestDto.setNameSurname(editTextNameSurname.getText().toString());
		requestDto.setEmail(editTextEmail.getText().toString());
		// No request is sent from here directly: it travels as an event, and the reply arrives
		// later in onEvent.
		postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.USEOFFER, requestDto));
	}

	/**
	 * Handles the reply to the request posted by onClickSend. Loading is switched off first, so it
	 * ends on both success and failure.
	 */
	public void onEvent(UseOfferResponse response) {
		postEvent(new LoadingEvent(false));
		UseOfferResponseContentDto content = response.getContent();
		// On success, the push subscription under the offer's title happens before the dialog, and
		// the activity closes only when the dialog is clicked. On failure, the response message is
		// shown and the form stays open for another try.
		if (AppUtils.isSuccessResponse(response)) {
			PushNotificationHelper.subscribe(offerComponent.getTitle());
			showDialog(content.getResponseMessage(), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getLifecycleActivity().finish();

				}
			});
		} else {
			showMessage(content.getResponseMessage());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Posted again on every resume, so the toolbar shows this form's title and a back icon
		// after the user returns from another screen.
		postEvent(new ToolbarConfig(AppUtils.getLocalizedString("offerform.title"), ToolbarConfig.ToolbarIcon.BACK_BLUE, false, ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with the unregister in onStop, so onEvent can run only while the fragment is
		// started.
		registerEventBus();
	}

	@Override
	public void onStop() {
		super.onStop();
		unregisterEventBus();
	}

	/**
	 * Stores the offer under the key that setupViews reads back.
	 */
	public static OfferFormFragment newInstance(OfferComponent offerComponent){
		OfferFormFragment fragment=new OfferFormFragment();
		Bundle bundle=new Bundle();
		bundle.putSerializable("key.item", offerComponent);
		fragment.setArguments(bundle);
		return fragment;
}

	@Override
	protected void setupViews(View rootView) {
		offerComponent = (OfferComponent) getArguments().getSerializable("key.item");
		textViewDescription.setText(AppUtils.getLocalizedString("offerform.description"));
		textViewEmailTitle.setText(AppUtils.getLocalizedString("offerform.email"));
		textViewNameTitle.setText(AppUtils.getLocalizedString("offerform.name"));
		textViewGsmNoTitle.setText(AppUtils.getLocalizedString("offerform.number"));
		buttonSend.setText(AppUtils.getLocalizedString("offerform.sendbutton.title"));

		// Formatting may insert spaces, brackets or dashes. updateSendButtonState strips them before validating.
		editTextGsmNo.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

		// One watcher is shared by all three fields, so any edit revalidates the whole form.
		// Validation also runs once when the views are set up, so the button starts in the
		// correct state.
		TextWatcher textWatcher=new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs once each edit has been applied, so validation sees the final text,
				// including what the formatting watcher inserted on the number field.
				updateSendButtonState();
			}
		};

		editTextNameSurname.addTextChangedListener(textWatcher);
		editTextEmail.addTextChangedListener(textWatcher);
		// The number field now has two watchers. The formatting one was added first, so it runs
		// before the validation check.
		editTextGsmNo.addTextChangedListener(textWatcher);
		updateSendButtonState();
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_offer_form;
	}

	@Override
	protected String getTitle() {
		return null;
	}
}
