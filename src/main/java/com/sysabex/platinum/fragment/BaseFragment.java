package com.sysabex.platinum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.view.dialog.PlatinumDialog;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;

/**
 * Base of the app's fragments: inflates the layout {@link #getLayoutId()} names, binds its views
 * and hands the view to {@link #setupViews(View)}; subscribes the fragment to the event bus on
 * request; shows the app's message dialogs.
 */
public abstract class BaseFragment extends Fragment {

    /** The fragment's layout. */
    protected abstract int getLayoutId();

    /** Fills the views once the layout is inflated and bound. */
    protected void setupViews(View view) {
    }

    /** Title for the toolbar; null keeps the toolbar's title. */
    protected String getTitle() {
        return null;
    }

    /** Name of the screen for the analytics. */
    protected String getScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        setupViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    /** Whether the fragment is attached to a screen that is not going away. */
    public boolean isFragmentActive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing() && !isRemoving();
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public void hideLoading() {
        postEvent(new LoadingEvent(false));
    }

    /** A message with an OK button. */
    public PlatinumDialog showMessage(String message) {
        return showInfoDialog(message, (View.OnClickListener) null);
    }

    /** A message with an OK button that runs the listener. */
    public PlatinumDialog showInfoDialog(String message, View.OnClickListener listener) {
        return show(new PlatinumDialog.DialogBuilder().setMessage(message).setFirstButtonListener(listener));
    }

    /** A titled message with an OK button. */
    public PlatinumDialog showInfoDialog(String title, String message) {
        return show(new PlatinumDialog.DialogBuilder().setTitle(title).setMessage(message));
    }

    /** A titled message with one button. */
    public PlatinumDialog showDialog(String title, String message, String button, View.OnClickListener listener) {
        return show(new PlatinumDialog.DialogBuilder().setTitle(title).setMessage(message)
                .setFirstButtonText(button).setFirstButtonListener(listener));
    }

    /** A titled question with a dismissing and a confirming button. */
    public PlatinumDialog showDialog(String title, String message, String dismissButton, String confirmButton,
                                     View.OnClickListener dismissListener, View.OnClickListener confirmListener) {
        return show(new PlatinumDialog.DialogBuilder().setTitle(title).setMessage(message)
                .setButtonType(PlatinumDialog.ButtonType.TWO_BUTTON)
                .setFirstButtonText(confirmButton).setFirstButtonListener(confirmListener)
                .setSecondButtonText(dismissButton).setSecondButtonListener(dismissListener));
    }

    private PlatinumDialog show(PlatinumDialog.DialogBuilder builder) {
        PlatinumDialog dialog = builder.setContext(requireActivity()).build();
        dialog.show();
        return dialog;
    }
}
