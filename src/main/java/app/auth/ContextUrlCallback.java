/*
 * First step of the auth chain: handles the context URL response, then builds and sends the
 * authorize request. On success it lets DGManager select a context from the returned list and
 * starts analytics with the view's context. It saves the name of the app whose id matches
 * DGManager.appId, then fills an AuthorizeRequestDto with app id, language, network, device and
 * stored secret before calling the presenter's authorize. Errors and lost sessions go straight to
 * the view.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.response.ContextUrlAppIdContext;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.client.model.NativeType;
import com.sysabex.dssgate.service.DGCallback;

import gate.support.GateUtils;
import gate.Settings;

import java.util.List;

public final class ContextUrlCallback extends DGCallback {

    public final AuthPresenterImpl presenter;

    public ContextUrlCallback(AuthPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object o) {
        GetContextUrlResponseDto response = (GetContextUrlResponseDto) o;
        AuthWidgetView view = (AuthWidgetView) presenter.view;
        List<ContextUrlAppIdContext> contextList = response.getContextUrlAppIdContextList();
        // selectContext receives the list even when it is null; the null check below only guards
        // the name lookup.
        DGManager.getInstance().selectContext(response.getContextUrlAppIdContextList());
        DGManager.getInstance().initGoogleAnalytics(view.context);
        int appId = DGManager.getInstance().appId;
        if (contextList != null) {
            // Remember the name of the first application matching the current app id
            for (ContextUrlAppIdContext appContext : contextList) {
                // Only the first match is saved because break ends the scan; example: appId 7 with
                // entries 3, 7, 7 stores the name of the first 7.
                if (appContext.getAppId().intValue() == appId) {
                    Context context = view.context;
                    String appName = appContext.getAppName();
                    // Without a view context the name is not stored, but the loop still stops at
                    // the match.
                    if (context != null) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE).edit();
                        editor.putString("application_name", appName);
                        editor.apply();
                    }
                    break;
                }
            }
        }
        AuthorizeRequestDto requestDto = new AuthorizeRequestDto();
        requestDto.setAppId(DGManager.getInstance().appId);
        requestDto.setLanguage(DGManager.getInstance().getLanguage());
        requestDto.setSysabexSim(GateUtils.isOperatorMobileNetwork(view.context));
        // Every request built here is marked auto-login only, with a fixed client version and the
        // ANDROID_WIDGET native type.
        requestDto.setAutoLoginOnly(true);
        requestDto.setClientVersion("2.0.15");
        requestDto.setDeviceId(GateUtils.getDeviceId(view.context));
        requestDto.setNativeType(NativeType.ANDROID_WIDGET);
        if (GateUtils.decryptClientSecret(view.context) != null) {
            GateUtils.decryptClientSecret(view.context);
        }
        boolean showTrafficLog = Settings.SHOW_TRAFFIC_LOG;
        // The decrypted secret goes into the request unchanged, null included when nothing is
        // stored.
        requestDto.setClientSecret(GateUtils.decryptClientSecret(view.context));
        // Goes through the view's presenter field, which the AuthPresenterImpl constructor points
        // back at that presenter.
        view.presenter.authorize(requestDto);
    }

    @Override
    public final void onError(String errorMessage) {
        ((AuthWidgetView) presenter.view).showError(errorMessage);
    }

    @Override
    public final void onSessionLost() {
        ((AuthWidgetView) presenter.view).showSessionLost();
    }
}
