/*
 * Shows the confirmation after a concierge mail has been sent. newInstance stores the title in the
 * arguments, and initViews reads it back into the title view and labels the new-message button
 * from a label lookup. A tap on that button posts a compose event for the rest of the app to act
 * on. initViews relies on the bound view fields already being set.
 */
package com.sysabex.platinum.fragment.concierge;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.sysabex.platinum.R;
import com.sysabex.platinum.event.ConciergeComposeFragment;
import com.sysabex.platinum.fragment.BaseFragment;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.view.PlatinumTextView;

public class ConciergeSendMailSuccessFragment extends BaseFragment {

    @Bind(com.lorrolix.main.R.id.text_view_title)
    PlatinumTextView textViewTitle;

    @Bind(R.id.text_view_newmessage)
    PlatinumTextView textViewNewMessage;

    private String title;

    /**
     * The title travels in the arguments bundle under "key.item", so it is restored along with the
     * fragment; initViews must read the same key.
     */
    public static ConciergeSendMailSuccessFragment newInstance(String title) {

        ConciergeSendMailSuccessFragment fragment = new ConciergeSendMailSuccessFragment();
        Bundle args = new Bundle();
        args.putString("key.item", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_concierge_sendmail_success;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void initViews(View rootView) {
        title = getArguments().getString("key.item");
        textViewTitle.setText(title);
        // Button text comes from the label store rather than the layout, so it follows whatever
        // text the label lookup returns.
        textViewNewMessage.setText(AppUtils.getLabel("concierge.email.button.again"));
    }

    /**
     * Posts an event instead of navigating itself; whichever listener handles
     * ConciergeComposeFragment decides what opens next.
     */
    @OnClick(R.id.text_view_newmessage)
    public void onClickNewMessage() {
        postEvent(new ConciergeComposeFragment());
    }
}
