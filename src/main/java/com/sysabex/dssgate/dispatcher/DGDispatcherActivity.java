/*
 * Android activity that runs the login dispatch. A caller builds its intent with
 * createLoginIntent, and onCreate reads those flags back, clears cookies and asks the dispatcher
 * presenter to load the context URL. authorize sends the device's authorize request through that
 * presenter. onAuthorizeResponse and showResult use createFlowIntent to either finish at once with
 * a DGResult or start a web login child under request code 666. onActivityResult then
 * re-authorizes, forwards the child's result, or cancels. DGManager holds state shared across
 * recreation, and the loading dialog is driven by the view callbacks.
 */
package com.sysabex.dssgate.dispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.GetContextUrlRequestDto;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.client.model.ActionType;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.client.model.NativeType;
import com.sysabex.dssgate.flow.weblogin.WebLoginActivity;
import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;

import app.ralvirex.McLoginPresenter;
import app.ralvirex.McLoginPresenterImpl;
import app.ralvirex.McLoginView;

import gate.support.GateUtils;
import gate.support.Logger;

import dialog.LoadingDialog;

import dispatch.DispatcherPresenter;
import dispatch.DispatcherPresenterImpl;
import dispatch.DispatcherView;

public class DGDispatcherActivity extends AppCompatActivity implements DispatcherView, McLoginView {

    /**
     * Written as 00, an octal literal, so its value is 0.
     */
    public static final int DEFAULT_CODE = 00;
    /**
     * Created in onCreate and released in onDestroy; authorize and onDestroy call it without a
     * null check.
     */
    public DispatcherPresenter presenter;
    /**
     * The flags and optional strings below are copied from the launching intent in onCreate. All
     * but closeDisabled are sent with each authorize request, and closeDisabled is passed to the
     * started flow instead.
     */
    public boolean disableCellLogin;
    public boolean autoLoginOnly;
    public boolean disableAutoLogin;
    public boolean closeDisabled;
    public String demoFlow;
    public String transferToken;
    public LoadingDialog loadingDialog;
    /**
     * Assigned only through setPresenter; onActivityResult casts it to McLoginPresenterImpl.
     */
    public McLoginPresenter loginHandler;

    /**
     * Returns null whenever no child should start, including NONE and any exception, so callers
     * must check for null. A null flow type, or a null bundle outside EXIT, throws inside the try
     * and ends as a logged null.
     */
    public static Intent createFlowIntent(final Activity activity, final FlowType pFlowDefinition, final Bundle pBundle) {
        // EXIT and CONTINUE_LOGIN finish the activity here; other flows return the web login intent
        Intent intent = null;
        try {
            switch (pFlowDefinition) {

                case EXIT: {
                    intent = new Intent();
                    // EXIT reports an application error carrying that type's default message.
                    intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, DGResultType.ERROR_APPLICATON.getResultMessage()));
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    return null;
                }
                case CONTINUE_LOGIN: {
                    intent = new Intent();
                    if (pBundle.getString("clientSecret") != null) {
                        pBundle.getString("clientSecret");
                    }
                    // Stores the client secret taken from the bundle, which may be null, before
                    // returning the login token as a successful result.
                    GateUtils.storeClientSecret(activity, pBundle.getString("clientSecret"));
                    intent.putExtra("bundle.key.item", new DGResult(pBundle.getString("loginToken"), DGResultType.SUCCESS_LOGIN));
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    return null;
                }
                case NONE: {
                    return null;
                }
                default: {
                    // All remaining flow types open the web login screen with the url string from
                    // the bundle as its extra.
                    final String url = pBundle.getString("url");
                    intent = new Intent(activity, WebLoginActivity.class);
                    intent.putExtra("bundle.key.item", url);
                    break;
                }
            }
        } catch (final Exception pE) {
            Logger.println(6, "default", pE.getMessage());
            return null;
        }
        return intent;
    }

    /**
     * Packs the flags under the keys that onCreate reads back. demoFlow and transferToken are
     * added only when non-null, so onCreate otherwise leaves those fields null.
     */
    public static Intent createLoginIntent(final Context context, boolean disableCellLogin, boolean autoLoginOnly, boolean disableAutoLogin, boolean closeDisabled, String demoFlow, String transferToken) {
        final Intent intent = new Intent(context, DGDispatcherActivity.class);
        intent.putExtra("bundle.key.item", ActionType.LOGIN);
        intent.putExtra("bundle.key.item.two", disableCellLogin);
        intent.putExtra("bundle.key.item.three", autoLoginOnly);
        intent.putExtra("bundle.key.item.four", disableAutoLogin);
        if (demoFlow != null) {
            intent.putExtra("bundle.key.item.five", demoFlow);
        }
        if (transferToken != null) {
            intent.putExtra("bundle.key.item.six", transferToken);
        }
        intent.putExtra("bundle.key.item.seven", closeDisabled);
        return intent;
    }

    /**
     * Records the message as a login event and sets an OK result with no extras. It does not
     * finish, so the activity stays open.
     */
    @Override
    public final void showError(String message) {
        Logger.println(6, "default", "DG_LOG: DGDispatcherActivity onErrorMcResult: " + message);
        GateUtils.sendLoginEvent(DGDispatcherActivity.this, message, "Hızlı Giriş");
        setResult(Activity.RESULT_OK, new Intent());
    }

    @Override
    public final void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public final void onSessionLost() {
        finishWithSessionLost();
    }

    @Override
    public final void setPresenter(McLoginPresenter presenter) {
        loginHandler = presenter;
    }

    /**
     * Reports the result first, then follows its flow type. Flows that finish the activity or need
     * no screen yield null, and then nothing is started.
     */
    @Override
    public final void showResult(McLoginResultResponseDto result) {
        GateUtils.handleLoginResult(DGDispatcherActivity.this, result, "Hızlı Giriş");
        final Intent intent = createFlowIntent(DGDispatcherActivity.this, result.getResultStatus().getFlowType(), GateUtils.toBundle(result));
        if (intent != null) {
            startActivityForResult(intent, 666);
        }
    }

    @Override
    public final void showLoading() {
        showLoadingDialog();
    }

    /**
     * Session loss is signalled by a DGResult in the extra, while the result code itself stays
     * RESULT_OK.
     */
    public final void finishWithSessionLost() {
        final Intent intent = new Intent();
        intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_SESSION_LOST));
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void onAuthorizeResponse(final AuthorizeResponseDto pResponse) {
        if (GateUtils.decryptClientSecret(DGDispatcherActivity.this) != null) {
            GateUtils.decryptClientSecret(DGDispatcherActivity.this);
        }
        // The event label depends on the stored client secret: a null or empty secret selects the
        // first label, and any other value the second.
        GateUtils.handleLoginResult(DGDispatcherActivity.this, pResponse, GateUtils.decryptClientSecret(DGDispatcherActivity.this) == null || GateUtils.decryptClientSecret(DGDispatcherActivity.this).isEmpty() ? "Header Enrichment (cellular) ile giriş" : "Beni hatırla ile giriş");
        final Intent intent = createFlowIntent(DGDispatcherActivity.this, pResponse.getResultStatus().getFlowType(), GateUtils.toBundle(pResponse));
        if (intent != null) {
            // Marks the started screen as the first one and, when the launcher disabled closing,
            // forwards that as well. Both go to the child started under 666.
            intent.putExtra("bundle.key.item.is.first.screen", true);
            if (closeDisabled) {
                intent.putExtra("bundle.key.item.is.close.disabled", true);
            }
            startActivityForResult(intent, 666);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean closeActivity = false;
        // A 666 child that asks for web handling restarts authorization through authorizeClient,
        // and the activity stays open.
        if (resultCode == RESULT_OK && requestCode == 666 && data != null && data.getBooleanExtra("bundle.key.item.via.web", false)) {
            data.getBooleanExtra("bundle.key.item.via.web", false);
            authorize(true);
        } else if (resultCode == RESULT_OK && (requestCode == 666 || requestCode == 555 || requestCode == 444)) {
            closeActivity = true;
            setResult(RESULT_OK, data);
        } else if (requestCode == 100) {
            if (resultCode == 100) {
                if (loginHandler == null) {
                    new McLoginPresenterImpl(this);
                }
                ((McLoginPresenterImpl) loginHandler).requestLogin(new McLoginResultRequestDto());
            } else if (resultCode == 0) {
                setResult(RESULT_CANCELED);
                closeActivity = true;
            }
        }

        if (closeActivity) {
            finish();
        }
    }

    @Override
    public final void onCreate(final Bundle pBundle) {
        super.onCreate(pBundle);
        // Restores DGManager state saved by onSaveInstanceState before any intent extras are read.
        DGManager.getInstance().restoreState(this, pBundle);
        ActionType action;
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("bundle.key.item")) {
                action = (ActionType) bundle.get("bundle.key.item");
            }
            if (bundle.containsKey("bundle.key.item.five")) {
                demoFlow = (String) bundle.get("bundle.key.item.five");
            }
            if (bundle.containsKey("bundle.key.item.six")) {
                transferToken = (String) bundle.get("bundle.key.item.six");
            }
        }
        // Missing boolean extras default to false, so an intent not built by createLoginIntent
        // runs with every flag off.
        disableCellLogin = getIntent().getBooleanExtra("bundle.key.item.two", false);
        autoLoginOnly = getIntent().getBooleanExtra("bundle.key.item.three", false);
        disableAutoLogin = getIntent().getBooleanExtra("bundle.key.item.four", false);
        closeDisabled = getIntent().getBooleanExtra("bundle.key.item.seven", false);

        presenter = new DispatcherPresenterImpl(this);

        // Clears cookies and mirrors autoLoginOnly into DGManager before loadContextUrl starts the
        // flow.
        DGManager.getInstance().clearCookies(this);
        DGManager.getInstance().autoLoginOnly = autoLoginOnly;
        new GetContextUrlRequestDto();
        presenter.loadContextUrl();
    }

    @Override
    public final void onDestroy() {
        // Releases the presenter before the activity's own teardown.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(final Bundle pBundle) {
        super.onSaveInstanceState(pBundle);
        // Pairs with restoreState in onCreate, keeping DGManager state across recreation.
        DGManager.getInstance().saveState(pBundle);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Sends an authorize request for this device, through the web flow
     * when viaWeb is set and the native flow otherwise.
     */
    public final void authorize(final boolean viaWeb) {
        final AuthorizeRequestDto requestDto = new AuthorizeRequestDto();
        requestDto.setAppId(DGManager.getInstance().appId);
        requestDto.setLanguage(DGManager.getInstance().getLanguage());
        requestDto.setSysabexSim(GateUtils.isOperatorMobileNetwork(getApplicationContext()));
        final Boolean darkMode = DGManager.getInstance().darkMode;
        // A null darkMode in DGManager counts as false.
        requestDto.setDarkMode(darkMode != null && darkMode);
        // Sends a fixed client version string with every request.
        requestDto.setClientVersion("2.0.15");
        requestDto.setDeviceId(GateUtils.getDeviceId(DGDispatcherActivity.this));
        requestDto.setNativeType(NativeType.ANDROID);
        if (demoFlow != null) {
            requestDto.setDemoFlow(demoFlow);
        }
        requestDto.setAutoLoginOnly(autoLoginOnly);
        requestDto.setDisableAutoLogin(disableAutoLogin);
        requestDto.setDisableCellLogin(disableCellLogin);
        if (GateUtils.decryptClientSecret(getApplicationContext()) != null) {
            GateUtils.decryptClientSecret(getApplicationContext());
        }
        GateUtils.getApplicationName(getApplicationContext());
        // The client secret is the stored, decrypted value and may be null when none is stored.
        // transferToken is passed as is, null included.
        requestDto.setClientSecret(GateUtils.decryptClientSecret(getApplicationContext()));
        requestDto.setTransferToken(transferToken);
        if (viaWeb) {
            presenter.authorizeClient(requestDto);
        } else{
            presenter.authorizeNative(requestDto);
        }

    }

    public final void showAuthorizeError(String message) {
        if (GateUtils.decryptClientSecret(DGDispatcherActivity.this) != null) {
            GateUtils.decryptClientSecret(DGDispatcherActivity.this);
        }

        // Applies the same label rule as onAuthorizeResponse, then finishes with an application
        // error carrying the given message.
        GateUtils.sendLoginEvent(DGDispatcherActivity.this, message, GateUtils.decryptClientSecret(DGDispatcherActivity.this) == null || GateUtils.decryptClientSecret(DGDispatcherActivity.this).isEmpty() ? "Header Enrichment (cellular) ile giriş" : "Beni hatırla ile giriş");
        Logger.println(6, "default", "DG_LOG: DGDispatcherActivity onErrorAuthorizeClient" + message);
        final Intent intent = new Intent();
        intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, message));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Dismissing any current dialog first keeps at most one LoadingDialog open and referenced.
     */
    public final void showLoadingDialog() {
        hideLoadingDialog();
        this.loadingDialog = new LoadingDialog(this);
        this.loadingDialog.show();
    }

    /**
     * Does nothing when no dialog is held. Clearing the field after dismissing lets later calls
     * see that no dialog is shown.
     */
    public final void hideLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }
}
