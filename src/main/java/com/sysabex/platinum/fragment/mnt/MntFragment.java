/*
 * Shows a form for first name, last name and phone number and hands the typed values on as an
 * MntRequestDto carried by an OfferRequestEvent. The view fields are filled by binding from the
 * layout ids, and initViews then sets the localized header, hints and button label and attaches
 * the click listeners. Sending does no network work here: the button only builds the request and
 * posts it for whatever subscriber handles that navigation type. Toolbar setup and an analytics
 * toast are driven from the resume and start lifecycle callbacks.
 */
package com.sysabex.platinum.fragment.mnt;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.network.RequestFactory;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.AnalyticsKey;
import com.sysabex.platinum.view.PlatinumButton;
import com.sysabex.platinum.view.PlatinumEditText;
import com.sysabex.platinum.view.PlatinumTextView;
import com.sysabex.platinumapp.client.dto.content.MntRequestDto;

public class MntFragment extends BaseFragment {


    @Bind(R.id.text_view_header)
    PlatinumTextView header;
    @Bind(R.id.edit_text_firstname)
    PlatinumEditText firstName;
    @Bind(R.id.edit_text_lastname)
    PlatinumEditText lastName;
    @Bind(R.id.edit_text_phone)
    PlatinumEditText phone;
    @Bind(R.id.button_positive)
    PlatinumButton sendButton;

    /**
     * These flags are static, so they are shared by every MntFragment instance for the life of the
     * process; once a field has been cleared by a click, later instances no longer clear that
     * field.
     */
    private static Boolean firstNameUntouched = true;
    private static Boolean lastNameUntouched = true;
    private static Boolean phoneUntouched = true;

    /**
     * An empty Bundle is still attached so that getArguments returns a non-null value.
     */
    public static MntFragment newInstance() {
        Bundle args = new Bundle();
        MntFragment fragment = new MntFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mnt;
    }

    @Override
    protected String getTitle() {
        // No title from here; the visible title text comes from the ToolbarConfig posted in
        // onResume.
        return null;
    }

    public void showToast(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so coming back to this fragment reapplies its title, blue back
        // icon and alpha animation.
        postEvent(new ToolbarConfig(AppUtils.getLocalizedString("mnt.sysabex.title"),
                ToolbarConfig.ToolbarIcon.BACK_BLUE,false,
                ToolbarConfig.ToolbarAnimation.ALPHA_MIN));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, so the analytics toast is
        // shown on every start, not only on creation.
        showToast(AppUtils.getAnalyticsMessage(AnalyticsKey.MNT_PAGE.getValue()));
    }

    @Override
    protected void initViews(View v) {
        header.setText(AppUtils.getLocalizedString("mnt.sysabex.header"));

        // each field is cleared on its first click only
        firstName.setHint(AppUtils.getLocalizedString("mnt.sysabex.form.firstname"));
        // Only the text is cleared, so the hint set just above shows again in the emptied field.
        firstName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstNameUntouched) {
                    firstName.setText("");
                    firstNameUntouched = false;
                }
            }
        });
        lastName.setHint(AppUtils.getLocalizedString("mnt.sysabex.form.lastname"));
        lastName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastNameUntouched) {
                    lastName.setText("");
                    lastNameUntouched = false;
                }
            }
        });
        phone.setHint(AppUtils.getLocalizedString("mnt.sysabex.form.phone"));
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneUntouched) {
                    phone.setText("");
                    phoneUntouched = false;
                }
            }
        });

        sendButton.setText(AppUtils.getLocalizedString("mnt.sysabex.form.send"));

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at click time and sent as typed, so an empty field is sent
                // as an empty string.
                MntRequestDto request = RequestFactory.getRequestDto(new MntRequestDto());
                request.setFirstName(firstName.getText().toString());
                request.setLastName(lastName.getText().toString());
                request.setMsisdn(phone.getText().toString());

                // The request is published rather than sent directly; the SEND_MNT_FORM type lets
                // the receiver tell this form apart from other offer requests.
                postEvent(new OfferRequestEvent(OfferRequestEvent.NavigationType.SEND_MNT_FORM, request));
            }
        });


    }

}
