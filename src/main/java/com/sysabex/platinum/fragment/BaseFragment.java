package com.sysabex.platinum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysabex.platinum.R;
import com.sysabex.platinum.activity.BaseActivity;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.event.LoadingEvent;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.util.AppSettings;
import com.sysabex.platinum.util.AnimationHelper;
import com.sysabex.platinum.view.dialog.PlatinumDialog;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;

/**
 * Base of the app's fragments: inflates the layout {@link #getLayoutId()} (or {@link #getLayoutResId()}) names,
 * binds its views and hands the view to the screen's setup hook; subscribes the fragment to the event bus on
 * request; shows the app's message dialogs, whose title tells their kind (error, warning, success, info).
 */
public abstract class BaseFragment extends Fragment {

    /** The fragment's layout; a screen names it here or in {@link #getLayoutResId()}. */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    // Setup hooks: a screen fills its views in the one it names (a screen and its base may name two); they run in
    // this order once the layout is inflated and bound.

    protected void setupViews(View view) {
    }

    protected void initViews(View view) {
    }

    protected void initView(View view) {
    }

    protected void setupView(View view) {
    }

    protected void onViewCreated(View view) {
    }

    protected void onViewReady(View view) {
    }

    protected void initViewModel(View view) {
    }

    /** A header view the screen builds; none by default. */
    protected Void createHeaderView() {
        return null;
    }

    /** A toolbar view the screen builds; none by default. */
    protected Void getToolbarView() {
        return null;
    }

    /** A second view the screen builds; none by default. */
    protected Void getSecondaryView() {
        return null;
    }

    /** Title for the toolbar; null keeps the toolbar's title. */
    protected String getTitle() {
        return null;
    }

    protected String getToolbarTitle() {
        return getTitle();
    }

    protected String getScreenTitle() {
        return getTitle();
    }

    protected String getHeaderTitle() {
        return getTitle();
    }

    protected String getSubtitle() {
        return getTitle();
    }

    /** Name of the screen for the analytics. */
    protected String getScreenName() {
        return getClass().getSimpleName();
    }

    protected String getServiceKey() {
        return getScreenName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        setupViews(view);
        initViews(view);
        initView(view);
        setupView(view);
        onViewCreated(view);
        onViewReady(view);
        initViewModel(view);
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

    /** Hands the screen's wishes for the toolbar to the host screen. */
    public void setToolbar(ToolbarConfig config) {
        postEvent(config);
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
        return showDialog(message, null);
    }

    /** A message with an OK button that runs the listener. */
    public PlatinumDialog showDialog(String message, View.OnClickListener listener) {
        return show(null, message, listener);
    }

    public PlatinumDialog showInfoDialog(String message, View.OnClickListener listener) {
        return show(R.string.dialog_title_info, message, listener);
    }

    public PlatinumDialog showMessageDialog(String message) {
        return showInfoDialog(message, (View.OnClickListener) null);
    }

    public PlatinumDialog showErrorDialog(String message, View.OnClickListener listener) {
        return show(R.string.dialog_title_error, message, listener);
    }

    public PlatinumDialog showError(String message, View.OnClickListener listener) {
        return showErrorDialog(message, listener);
    }

    public PlatinumDialog showError(String message) {
        return showErrorDialog(message, null);
    }

    public PlatinumDialog showErrorMessage(String message) {
        return showErrorDialog(message, null);
    }

    public PlatinumDialog showErrorAlert(String message) {
        return showErrorDialog(message, null);
    }

    public PlatinumDialog showWarningDialog(String message, View.OnClickListener listener) {
        return show(R.string.dialog_title_warning, message, listener);
    }

    public PlatinumDialog showSuccessDialog(String message, View.OnClickListener listener) {
        return show(R.string.dialog_title_success, message, listener);
    }

    public PlatinumDialog showSuccessMessage(String message) {
        return showSuccessDialog(message, null);
    }

    /** A titled message with an OK button. */
    public PlatinumDialog showInfoDialog(String title, String message) {
        return show(new PlatinumDialog.DialogBuilder().setTitle(title).setMessage(message));
    }

    public PlatinumDialog showMessageDialog(String title, String message) {
        return showInfoDialog(title, message);
    }

    /** A titled message with one button. */
    public PlatinumDialog showDialog(String title, String message, String button, View.OnClickListener listener) {
        return show(new PlatinumDialog.DialogBuilder().setTitle(title).setMessage(message)
                .setFirstButtonText(button).setFirstButtonListener(listener));
    }

    /** A titled message with an OK button that runs the listener. */
    public PlatinumDialog showDialog(String title, String message, View.OnClickListener listener) {
        return showDialog(title, message, null, listener);
    }

    public PlatinumDialog showPopupDialog(String title, String message, String button, View.OnClickListener listener) {
        return showDialog(title, message, button, listener);
    }

    /** A titled question with a dismissing and a confirming button. */
    public PlatinumDialog showDialog(String title, String message, String dismissButton, String confirmButton,
                                     View.OnClickListener dismissListener, View.OnClickListener confirmListener) {
        return show(new PlatinumDialog.DialogBuilder().setTitle(title).setMessage(message)
                .setButtonType(PlatinumDialog.ButtonType.TWO_BUTTON)
                .setFirstButtonText(confirmButton).setFirstButtonListener(confirmListener)
                .setSecondButtonText(dismissButton).setSecondButtonListener(dismissListener));
    }

    public PlatinumDialog showConfirmDialog(String title, String message, String dismissButton, String confirmButton,
                                            View.OnClickListener dismissListener, View.OnClickListener confirmListener) {
        return showDialog(title, message, dismissButton, confirmButton, dismissListener, confirmListener);
    }

    /** A message with an OK button that runs the listener, titled with its kind (none for a plain message). */
    private PlatinumDialog show(Integer kindTitle, String message, View.OnClickListener listener) {
        return show(new PlatinumDialog.DialogBuilder().setTitle(kindTitle != null ? getString(kindTitle) : null)
                .setMessage(message).setFirstButtonListener(listener));
    }

    private PlatinumDialog show(PlatinumDialog.DialogBuilder builder) {
        PlatinumDialog dialog = builder.setContext(requireActivity()).build();
        dialog.show();
        return dialog;
    }
}
