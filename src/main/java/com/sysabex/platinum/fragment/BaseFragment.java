package com.sysabex.platinum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysabex.platinum.activity.BaseActivity;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.util.AppSettings;
import com.sysabex.platinum.util.AnimationHelper;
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

    /** Whether the fragment's view is there to be shown (after setupViews, before it is destroyed). */
    public boolean isReady() {
        return isAdded() && getView() != null;
    }

    /** Ends a wait the host shows, before the fragment fills its view. */
    public void prepareView() {
        hideLoading();
    }

    /**
     * Back from a screen this fragment started (a contact or photo picker): the fragment, which left
     * the bus when it stopped, listens again for what that screen's result posts.
     */
    public void onReturnedFromActivity() {
        registerEventBus();
    }

    /** Scrolls the page back to the gift section's header. */
    public void scrollToGiftHeader(final ScrollView scrollView) {
        scrollView.post(() -> scrollView.smoothScrollTo(0, 0));
    }

    /** Opens the gift section and scrolls it into view, or closes it when it is open. */
    public void scrollToGiftContent(final ScrollView scrollView, final LinearLayout content) {
        if (content.getVisibility() == View.VISIBLE) {
            AnimationHelper.collapse(content);
        } else {
            AnimationHelper.expand(content);
            scrollView.post(() -> scrollView.smoothScrollTo(0, content.getTop()));
        }
    }

    /** Keeps the action that waits for the login and has the host screen start the login. */
    public void requestLogin(AppSettings action) {
        PlatinumApplication.getInstance().setAppSettings(action);
        ((BaseActivity) requireActivity()).startLogin(true, true, true);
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
