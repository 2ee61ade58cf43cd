package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.model.result.DGResultType;

import dialog.Dialog2;
import dialog.LoadingDialog;
import gate.support.GateUtils;
import gate.support.ThemeColors;

/**
 * Base of every Digital Gate screen fragment. A screen names its layout and title, finds its views
 * in initViews and colours them in applyTheme (with the colours of the current DGTheme). The
 * helpers cover what all screens share: texts from the app configuration, arguments, the loading
 * dialog, message popups and handing results back to the activity.
 */
public abstract class BaseFragment2 extends Fragment {

    public LoadingDialog loadingDialog;

    /** Name of the screen, used for the analytics events. */
    public abstract String getScreenName();

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public abstract void applyTheme(ThemeColors themeColors);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        applyTheme(new ThemeColors(this));
    }

    /** The text of the given key from the app configuration, or the key itself when there is none. */
    public static String localize(String key) {
        GetAppConfigResponseDto appConfig = DGManager.getInstance().appConfig;
        if (appConfig != null && appConfig.getConfigMap() != null && appConfig.getConfigMap().get(key) != null) {
            return appConfig.getConfigMap().get(key);
        }
        return key;
    }

    /** The argument stored under the key, or null when there is none. */
    public Object getArgumentValue(String key) {
        return getArguments() == null ? null : getArguments().get(key);
    }

    public void showLoading() {
        hideLoading();
        if (getContext() != null) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** Shows the message in an error popup; the popup only closes. */
    public void showError(String message) {
        if (getContext() == null) {
            return;
        }
        Dialog2 dialog = new Dialog2(getContext());
        dialog.title = localize("popup.error.title");
        dialog.message = message;
        dialog.buttonText = localize("common.ok");
        dialog.imageRes = DGManager.getInstance().loadTheme(getContext()).getErrorPopupImage();
        dialog.show();
    }

    /** Shows the message in an info popup whose button calls the listener; null without a context. */
    public Dialog2 showMessage(String message, View.OnClickListener listener) {
        if (getContext() == null) {
            return null;
        }
        Dialog2 dialog = new Dialog2(getContext());
        dialog.title = localize("popup.info.title");
        dialog.message = message;
        dialog.buttonText = localize("common.ok");
        dialog.imageRes = DGManager.getInstance().loadTheme(getContext()).getInfoPopupImage();
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    /** For a request that could not reach the service: the generic error. */
    public void showGeneralError() {
        showError(DGResultType.ERROR_APPLICATON.getResultMessage());
    }

    /** Sets the activity's result and closes it. */
    public void setResultAndFinish(int resultCode, Intent data) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode, data);
            activity.finish();
        }
    }

    public void startIntentForResult(int requestCode, Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * A login or verification result: the event is sent, then the flow it names goes on; a flow
     * that ends the login (CONTINUE_LOGIN, EXIT) closes the activity with its result.
     */
    public void onLoginResult(McLoginResultResponseDto result) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        GateUtils.handleLoginResult(activity, result, getScreenName());
        Intent intent = DGDispatcherActivity.createFlowIntent(activity, result.getResultStatus().getFlowType(), GateUtils.toBundle(result));
        if (intent != null) {
            startActivityForResult(intent, 666);
        }
    }

    /** A result from a flow started here is handed on to the activity. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == 666 || requestCode == 555 || requestCode == 444)) {
            setResultAndFinish(resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
