/*
 * Configures the shared DGManager from Builder values, starts login either through
 * DGDispatcherActivity for a result or through an auth widget presenter, and sends logout
 * requests. Building a coordinator copies theme, app id, language, dark mode and environment into
 * the DGManager singleton, clears cookies and publishes itself through getInstance. Login calls
 * check that an app id is set, then start the dispatcher with DG_REQUEST_CODE; the caller passes
 * the returned Intent to getDGResult. The static logout methods build a LogoutRequestDto, enqueue
 * it on the manager's service, clear cookies when the call ends, and drop the stored client
 * secret.
 */
package com.sysabex.dssgate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.auth.AuthPresenter;
import app.auth.AuthPresenterImpl;
import app.auth.AuthWidgetView;

import com.sysabex.dssgate.client.dto.request.GetContextUrlRequestDto;
import com.sysabex.dssgate.client.dto.request.LogoutRequestDto;
import com.sysabex.dssgate.client.dto.response.LogoutResponseDto;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.model.DGEnv;
import com.sysabex.dssgate.model.exception.DGException;
import com.sysabex.dssgate.model.exception.DGExceptionType;
import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import gate.support.GateUtils;

/**
 * DGLoginCoordinator
 *
 * <p>Starts the login flow through the dispatcher activity and handles logout. Instances are
 * created with {@link Builder}; the result is read back with {@link #getDGResult(Intent)} for
 * {@link #DG_REQUEST_CODE}.
 */
public class DGLoginCoordinator {

  /**
   * Request code used for every startActivityForResult call here; callers match it in
   * onActivityResult before calling getDGResult.
   */
  public static final int DG_REQUEST_CODE = 888;

  public static final String DG_WIDGET_BROADCAST_RESULT = "com.sysabex.digitalgate.WIDGET_RESULT";

  /**
   * Set only by the private constructor, so getInstance returns null until a Builder has been
   * built, and afterwards returns the last one built.
   */
  private static DGLoginCoordinator instance;

  public static DGLoginCoordinator getInstance() {
    return instance;
  }
  /**
   * Fills the logout request with the app id, decrypted client secret, fixed client version
   * "2.0.15" and device id, then sends it.
   */
  public static void logout(Activity activity, Integer appId) {
    LogoutRequestDto logoutRequest = new LogoutRequestDto();
    logoutRequest.setAppId(appId);
    if (GateUtils.decryptClientSecret(activity) != null) {
      GateUtils.decryptClientSecret(activity);
    }
    logoutRequest.setClientSecret(GateUtils.decryptClientSecret(activity));
    logoutRequest.setClientVersion("2.0.15");
    logoutRequest.setDeviceId(GateUtils.getDeviceId(activity));
    logoutFromApplication(activity, logoutRequest);
  }

  /**
   * Uses the fragment's host activity as the context, so the fragment should be attached when this
   * is called.
   */
  public static void logout(Fragment fragment, Integer appId) {
    LogoutRequestDto logoutRequest = new LogoutRequestDto();
    logoutRequest.setAppId(appId);
    logoutRequest.setClientSecret(GateUtils.decryptClientSecret(fragment.getActivity()));
    logoutRequest.setClientVersion("2.0.15");
    logoutRequest.setDeviceId(GateUtils.getDeviceId(fragment.getActivity()));
    logoutFromApplication(fragment.getActivity(), logoutRequest);
  }

  public static void logout(Context context, Integer appId) {
    LogoutRequestDto logoutRequest = new LogoutRequestDto();
    logoutRequest.setAppId(appId);
    logoutRequest.setClientSecret(GateUtils.decryptClientSecret(context));
    logoutRequest.setClientVersion("2.0.15");
    logoutRequest.setDeviceId(GateUtils.getDeviceId(context));
    logoutFromApplication(context, logoutRequest);
  }

  /**
   * The service is created on demand if an earlier login has not already initialized it.
   */
  private static void logoutFromApplication(Context context, LogoutRequestDto logoutRequest) {
    DGManager manager = DGManager.getInstance();
    if (manager.dgService == null) {
      manager.initDgService(context);
    }
    manager.dgService
        .logout(logoutRequest)
        .enqueue(
            new Callback<LogoutResponseDto>() {
              @Override
              public void onResponse(Call<LogoutResponseDto> call, Response<LogoutResponseDto> response) {
                // Cookies are cleared whether the logout call succeeds or fails, so local session
                // state ends either way.
                DGManager.getInstance().clearCookies(context);
              }

              @Override
              public void onFailure(Call<LogoutResponseDto> call, Throwable t) {
                DGManager.getInstance().clearCookies(context);
              }
            });
    // This runs right after enqueue, without waiting for the response, so the stored
    // "clientSecret" is removed even if the request later fails.
    if (context != null) {
      SharedPreferences.Editor editor =
          context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE).edit();
      editor.remove("clientSecret");
      editor.apply();
    }
  }

  /**
   * Clears cookies with a null context; the constructor calls this on every build.
   */
  public void clearInstances() {
    DGManager.getInstance().clearCookies(null);
  }

  /**
   * Starts the login flow with the dispatcher activity.
   * @param activity value is activity
   * @param fragment value is fragment
   */
  private void startForLogin(
          Activity activity,
          Fragment fragment,
          boolean autoLoginOnly,
          boolean disableCellLogin,
          boolean disableAutoLogin,
          boolean disableNewBonbailForm,
          String token,
          String transferToken)
          throws DGException {
    // Validation runs first, so a missing app id or host throws a DGException before any service
    // is initialized or activity is started.
    checkParameters(activity, fragment);
    // When both hosts are given, the fragment wins, so the result is delivered to the fragment's
    // onActivityResult rather than the activity's.
    if (fragment != null) {
      DGManager.getInstance().initDgService(fragment.getContext());
      fragment.startActivityForResult(DGDispatcherActivity.createLoginIntent(fragment.getContext(), disableCellLogin, autoLoginOnly, disableAutoLogin, disableNewBonbailForm, token, transferToken), DG_REQUEST_CODE);
    } else if (activity != null) {
      DGManager.getInstance().initDgService(activity);
      activity.startActivityForResult(DGDispatcherActivity.createLoginIntent(activity, disableCellLogin, autoLoginOnly, disableAutoLogin, disableNewBonbailForm, token, transferToken), DG_REQUEST_CODE);
    }
  }

  /**
   * Activity overload without tokens; it passes null for the fragment, token and transferToken.
   */
  public void startForLogin(Activity activity, boolean autoLoginOnly, boolean disableCellLogin, boolean disableAutoLogin, boolean disableNewBonbailForm) throws DGException {
    startForLogin(activity, null, autoLoginOnly, disableCellLogin, disableAutoLogin, disableNewBonbailForm, null, null);
  }

  public void startForLogin(Activity activity, boolean autoLoginOnly, boolean disableCellLogin, boolean disableAutoLogin, boolean disableNewBonbailForm, String token) throws DGException {
    startForLogin(activity, null, autoLoginOnly, disableCellLogin, disableAutoLogin, disableNewBonbailForm, token, null);
  }

  /**
   * Fragment overloads mirror the activity ones and pass null for the activity.
   */
  public void startForLogin(Fragment fragment, boolean autoLoginOnly, boolean disableCellLogin, boolean disableAutoLogin, boolean disableNewBonbailForm) throws DGException {
    startForLogin(null, fragment, autoLoginOnly, disableCellLogin, disableAutoLogin, disableNewBonbailForm, null, null);
  }

  public void startForLogin(Fragment fragment, boolean autoLoginOnly, boolean disableCellLogin, boolean disableAutoLogin, boolean disableNewBonbailForm, String token) throws DGException {
    startForLogin(null, fragment, autoLoginOnly, disableCellLogin, disableAutoLogin, disableNewBonbailForm, token, null);
  }

  /**
   * Transfer-token variants pass the transfer token through to the dispatcher intent; token is
   * null unless the seven-argument overload is used.
   */
  public void startForLoginWithTransferToken(Activity activity, boolean autoLoginOnly, boolean disableCellLogin, boolean disableAutoLogin, boolean disableNewBonbailForm, String transferToken) throws DGException {
    startForLogin(activity, null, autoLoginOnly, disableCellLogin, disableAutoLogin, disableNewBonbailForm, null, transferToken);
  }

  public void startForLoginWithTransferToken(Activity activity, boolean autoLoginOnly, boolean disableCellLogin, boolean disableAutoLogin, boolean disableNewBonbailForm, String token, String transferToken) throws DGException {
    startForLogin(activity, null, autoLoginOnly, disableCellLogin, disableAutoLogin, disableNewBonbailForm, token, transferToken);
  }

  public void startForLoginWithTransferToken(Fragment fragment, boolean autoLoginOnly, boolean disableCellLogin, boolean disableAutoLogin, boolean disableNewBonbailForm, String transferToken) throws DGException {
    startForLogin(null, fragment, autoLoginOnly, disableCellLogin, disableAutoLogin, disableNewBonbailForm, null, transferToken);
  }

  public void startForLoginWithTransferToken(Fragment fragment, boolean autoLoginOnly, boolean disableCellLogin, boolean disableAutoLogin, boolean disableNewBonbailForm, String token, String transferToken) throws DGException {
    startForLogin(null, fragment, autoLoginOnly, disableCellLogin, disableAutoLogin, disableNewBonbailForm, token, transferToken);
  }

  /**
   * Widget login needs an app id but no host; it links a new AuthWidgetView and AuthPresenterImpl
   * to each other, clears cookies, then asks the presenter to fetch the context URL.
   */
  public void startForWidgetLogin(Context context) throws DGException {
    if (DGManager.getInstance().appId == null) {
      throw new DGException(DGExceptionType.ERROR_NO_APP_ID_FOUND);
    }
    DGManager.getInstance().initDgService(context);
    AuthWidgetView authWidgetView = new AuthWidgetView();
    authWidgetView.presenter = new AuthPresenterImpl(authWidgetView);
    authWidgetView.context = context;
    DGManager.getInstance().clearCookies(context);
    AuthPresenter presenter = authWidgetView.presenter;
    new GetContextUrlRequestDto();
    presenter.fetchContextUrl();
  }

  /**
   * The app id is checked before the hosts, so a call with no app id and no host reports
   * ERROR_NO_APP_ID_FOUND.
   */
  private void checkParameters(Activity activity, Fragment fragment) throws DGException {
    if (DGManager.getInstance().appId == null) {
      throw new DGException(DGExceptionType.ERROR_NO_APP_ID_FOUND);
    }
    if (activity == null && fragment == null) {
      throw new DGException(DGExceptionType.ERROR_NO_FRAGMENT_ACTIVITY_FOUND);
    }
  }

  /**
   * Every build overwrites the DGManager singleton's settings, so the last coordinator built
   * decides theme, app id, language, dark mode and environment for all later calls.
   */
  private DGLoginCoordinator(Builder builder) {
    DGManager.getInstance().theme = builder.getDGTheme();
    DGManager.getInstance().appId = builder.appId;
    DGManager.getInstance().language = builder.language;
    DGManager.getInstance().darkMode = builder.darkMode;
    DGManager.getInstance().env = builder.dgEnv;
    clearInstances();
    DGLoginCoordinator.instance = this;
  }

  /**
   * Expects a non-null Intent; when no result was put under "bundle.key.item", it returns an
   * ERROR_APPLICATON result carrying a fixed user-facing message.
   */
  public static DGResult getDGResult(Intent data) {
    if (data.hasExtra("bundle.key.item")) {
      return (DGResult) data.getSerializableExtra("bundle.key.item");
    } else {
      return new DGResult(
          DGResultType.ERROR_APPLICATON,
          "\u0130\u015fleminizi \u015fu anda ger\u00e7ekle\u015ftiremiyoruz.");
    }
  }

  /**
   * App id and environment builder
   */
  public static class Builder{

    /**
     * Defaults when unset: no theme (resolved by getDGTheme), no app id (login then throws),
     * language "TR", dark mode off and the PROD environment.
     */
    private DGTheme theme;
    private Integer appId;
    private String language = "TR";
    private Boolean darkMode = false;
    private DGEnv dgEnv = DGEnv.PROD;

    public DGLoginCoordinator build() {
      return new DGLoginCoordinator(this);
    }

    public Builder environment(DGEnv dgEnv) {
      this.dgEnv = dgEnv;
      return this;
    }

    public Builder appId(Integer appId) {
      this.appId = appId;
      return this;
    }

    public Builder darkMode(Boolean darkMode) {
      this.darkMode = darkMode;
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public Builder theme(DGTheme dgTheme) {
      this.theme = dgTheme;
      return this;
    }

    /**
     * Without an explicit theme, each call builds a new default DGTheme, so callers do not share
     * one default object.
     */
    public DGTheme getDGTheme() {
      if (theme == null){
        return new DGTheme.Builder().build();
      } else {
        return theme;
      }
    }
  }


}
