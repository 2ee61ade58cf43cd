package com.sysabex.platinum.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.sysabex.loginsdk.activity.LoginSDKMainActivity;
import com.sysabex.loginsdk.helper.LoginSdk;
import com.sysabex.platinum.R;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.event.OfferRequestEvent;
import com.sysabex.platinum.event.OpenUrlEvent;
import com.sysabex.platinum.event.OpenUrlEvent2;
import com.sysabex.platinum.event.ToolbarConfig;
import com.sysabex.platinum.model.PlatinumNetworkError;
import com.sysabex.platinum.network.CBWrapper;
import com.sysabex.platinum.network.PlatinumService;
import com.sysabex.platinum.network.response.AddBookmarkResponse;
import com.sysabex.platinum.network.response.AssistantSearchResponse;
import com.sysabex.platinum.network.response.BillResponse;
import com.sysabex.platinum.network.response.CmsBulkResponse;
import com.sysabex.platinum.network.response.CoffeeResponse;
import com.sysabex.platinum.network.response.ConciergeCallMeResponse;
import com.sysabex.platinum.network.response.ConciergeSendMailResponse;
import com.sysabex.platinum.network.response.DeleteBookmarkResponse;
import com.sysabex.platinum.network.response.DeletePhotoResponse;
import com.sysabex.platinum.network.response.GetControlJsonResponse;
import com.sysabex.platinum.network.response.GetTariffResponse;
import com.sysabex.platinum.network.response.RoamingCountriesResponse;
import com.sysabex.platinum.network.response.RoamingPackagesResponse;
import com.sysabex.platinum.network.response.SearchResponse;
import com.sysabex.platinum.network.response.SendMntFormResponse;
import com.sysabex.platinum.network.response.ShareOfferResponse;
import com.sysabex.platinum.network.response.UpdatePhotoResponse;
import com.sysabex.platinum.network.response.UseOfferResponse;
import com.sysabex.platinum.network.response.ViewOfferResponse;
import com.sysabex.platinum.network.response.WebChatTokenResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.ServerConfig;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's screens: lays out the toolbar and the fragment container, registers the screen
 * on the event bus while it is started, and sends the backend requests screens post as
 * {@link OfferRequestEvent}s to {@link PlatinumService}; each answer (or a PlatinumNetworkError) is
 * posted back on the bus by {@link CBWrapper}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final String PERMISSION_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String CONTACTS_PERMISSION = Manifest.permission.READ_CONTACTS;
    public static final int REQUEST_LOGIN = 1001;

    /** Root view of the screen's layout. */
    protected View contentView;

    private Toolbar toolbar;
    private AlertDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        contentView = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        configureToolbar(toolbar);
        setupContent();
        onSetupViews();
        loadFragment();
    }

    /** The screen's layout; a screen names it here or in {@link #getLayoutResId()}. */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    /** A root with a toolbar and a fragment container. */
    protected int getLayoutResId() {
        return R.layout.activity_fullscreen;
    }

    protected abstract void configureToolbar(Toolbar toolbar);

    // Content hooks: a screen fills its content in one of them; they run in this order after the toolbar.

    protected void setupContent() {
    }

    protected void onSetupViews() {
    }

    protected void loadFragment() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public PlatinumService getApiService() {
        return PlatinumApplication.getInstance().getPlatinumService();
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Shows the fragment in the container, replacing what is there, without a back step. */
    public void setFragment(Fragment fragment) {
        replaceFragment(fragment, false);
    }

    public void showFragment(Fragment fragment) {
        setFragment(fragment);
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, false);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public void addFragment(Fragment fragment) {
        addFragment(fragment, null, false);
    }

    /** Shows the fragment over the parent fragment, which stays in the container below it. */
    public void addFragment(Fragment fragment, Fragment parent, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, tag);
        if (parent != null && parent.isAdded()) {
            transaction.hide(parent);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Puts the toolbar back to its plain state: shown, opaque, with the screen's title. */
    public void prepareScreen() {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setAlpha(1f);
            toolbar.setTitle(getTitle());
        }
    }

    /** Applies a screen's wishes for the toolbar: title, navigation icon, shown or hidden, opacity. */
    public void applyToolbarConfig(ToolbarConfig config) {
        if (toolbar == null) {
            return;
        }
        toolbar.setVisibility(config.isHidden() ? View.GONE : View.VISIBLE);
        if (config.getTitle() != null) {
            toolbar.setTitle(config.getTitle());
        }
        if (config.getIcon() != null) {
            toolbar.setNavigationIcon(config.getIcon() == ToolbarConfig.ToolbarIcon.NAVIGATION_BLUE
                    ? R.drawable.icon_ustbar_menu_blue : R.drawable.icon_back_triangle_white);
        }
        if (config.getAnimation() != null) {
            toolbar.animate().alpha(config.getAnimation() == ToolbarConfig.ToolbarAnimation.ALPHA_MIN ? 0.85f : 1f).start();
        }
    }

    public void onEvent(ToolbarConfig config) {
        applyToolbarConfig(config);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showError(String message) {
        if (isFinishing()) {
            return;
        }
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Ends the wait a request started; the answer has arrived. */
    public void dismissProgress() {
        View progress = findViewById(R.id.progress);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    private void showProgress() {
        View progress = findViewById(R.id.progress);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the login SDK's screen for a result; the flags go as its string extras. With
     * directLogin false the SDK first tries the login it remembers (its token), else it opens the
     * login page (showLoginPage), skipping the light login (skipLightLogin) and its loader
     * (hidePreloader) as asked.
     */
    public void startLoginWithToken(boolean directLogin, boolean showLoginPage, boolean skipLightLogin, boolean hidePreloader) {
        Intent intent = new Intent(this, LoginSDKMainActivity.class)
                .putExtra(LoginSdk.KEY_APP_ID, ServerConfig.getLoginAppId())
                .putExtra(LoginSdk.KEY_IS_DIRECT_LOGIN, String.valueOf(directLogin))
                .putExtra(LoginSdk.KEY_SHOW_LOGIN_PAGE, String.valueOf(showLoginPage))
                .putExtra(LoginSdk.KEY_DLL, String.valueOf(skipLightLogin))
                .putExtra(LoginSdk.KEY_HIDE_PRELOADER, String.valueOf(hidePreloader));
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    /** Starts the login SDK straight at its login page, without the remembered login. */
    public void startLogin(boolean showLoginPage, boolean skipLightLogin, boolean hidePreloader) {
        startLoginWithToken(true, showLoginPage, skipLightLogin, hidePreloader);
    }

    /** A target an OpenUrlEvent names: an app action or a url. */
    public void onEvent(OpenUrlEvent event) {
        handleAction(event.getUrl());
    }

    public void handleAction(String action) {
        openUrl(action);
    }

    public void openUrl(String url) {
        handleUrlEvent(new OpenUrlEvent2(url));
    }

    /** Opens the page in the app's web view, with its token if it has one. */
    public void handleUrlEvent(OpenUrlEvent2 event) {
        startActivity(WebViewActivity.createIntent(this, event.getUrl(), event.getToken()));
    }

    public void onEvent(PlatinumNetworkError error) {
        dismissProgress();
        showError(error.getMessage());
    }

    /**
     * Sends a screen's request to the backend. The body goes as the request DTO's JSON; the answer
     * is posted on the bus.
     */
    public void onEvent(OfferRequestEvent event) {
        PlatinumService service = getApiService();
        String body = event.getRequest() != null ? AppUtils.toJson(event.getRequest()) : null;
        if (event.getRequestType() != null) {
            showProgress();
            switch (event.getRequestType()) {
                case UPDATE_PHOTO:
                    service.updatePhoto(body).enqueue(new CBWrapper<UpdatePhotoResponse>() {
                    });
                    break;
                case REMOVE_PHOTO:
                    service.deletePhoto().enqueue(new CBWrapper<DeletePhotoResponse>() {
                    });
                    break;
            }
            return;
        }
        showProgress();
        switch (event.getNavigationType()) {
            case ADDBOOKMARK:
                service.addBookMark(body).enqueue(new CBWrapper<AddBookmarkResponse>() {
                });
                break;
            case ASSISTANT_SEARCH:
                service.getAssistantSearch(body).enqueue(new CBWrapper<AssistantSearchResponse>() {
                });
                break;
            case CMSBULK:
                service.getCms(body).enqueue(new CBWrapper<CmsBulkResponse>() {
                });
                break;
            case COFFEE_STATUS:
                service.getCoffeeInfo(body).enqueue(new CBWrapper<CoffeeResponse>() {
                });
                break;
            case CONCIERGECALLME:
                service.conciergeCallme().enqueue(new CBWrapper<ConciergeCallMeResponse>() {
                });
                break;
            case CONCIERGESENDMAIL:
                service.sendMail(body).enqueue(new CBWrapper<ConciergeSendMailResponse>() {
                });
                break;
            case CONTROL_JSON:
                // control.json is a plain document, not a status envelope: its body is posted as is.
                service.control(ServerConfig.controlUrl).enqueue(new Callback<GetControlJsonResponse>() {
                    @Override
                    public void onResponse(Call<GetControlJsonResponse> call, Response<GetControlJsonResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            postEvent(response.body());
                        } else {
                            onFailure(call, new IOException("HTTP " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GetControlJsonResponse> call, Throwable t) {
                        postEvent(new PlatinumNetworkError(getString(R.string.splashNoServerError),
                                call.request().url().encodedPath()));
                    }
                });
                break;
            case DELETEBOOKMARK:
                service.deleteBookMark(body).enqueue(new CBWrapper<DeleteBookmarkResponse>() {
                });
                break;
            case GETBILLS:
                service.getBills().enqueue(new CBWrapper<BillResponse>() {
                });
                break;
            case GETTARIFF:
                service.getTariff().enqueue(new CBWrapper<GetTariffResponse>() {
                });
                break;
            case ROAMING_COUNTRIES:
                service.getRoamingCountries().enqueue(new CBWrapper<RoamingCountriesResponse>() {
                });
                break;
            case ROAMING_PACKAGES:
                service.getRoamingPackages(body).enqueue(new CBWrapper<RoamingPackagesResponse>() {
                });
                break;
            case SEARCH_ARTICLE:
                service.searchArticle(body).enqueue(new CBWrapper<SearchResponse>() {
                });
                break;
            case SEND_MNT_FORM:
                service.sendMntForm(body).enqueue(new CBWrapper<SendMntFormResponse>() {
                });
                break;
            case SHAREOFFER:
                service.shareOffer(body).enqueue(new CBWrapper<ShareOfferResponse>() {
                });
                break;
            case USEOFFER:
                service.useOffer(body).enqueue(new CBWrapper<UseOfferResponse>() {
                });
                break;
            case VIEW_OFFER:
                service.viewOffer(body).enqueue(new CBWrapper<ViewOfferResponse>() {
                });
                break;
            case WEBCHATTOKEN:
                service.getWebChatToken(body).enqueue(new CBWrapper<WebChatTokenResponse>() {
                });
                break;
        }
    }
}
