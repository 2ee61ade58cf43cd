/*
 * Turns auth outcomes into a single broadcast of a DGResult under the key "bundle.key.item", with
 * the WIDGET_RESULT action and delivery limited to this app's own package. A successful login
 * stores the client secret and sends the login token; an exit clears the stored secret and reports
 * success without login; other flow types, errors and lost sessions send error results. The
 * context field must be set before any method runs, since each one dereferences it.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;

import gate.support.GateUtils;
import gate.Settings;

public final class AuthWidgetView implements AuthView {

    public AuthPresenter presenter;

    public Context context;

    public final void handleAuthorizeResponse(AuthorizeResponseDto responseDto) {
        responseDto.getClientSecret();
        boolean showTrafficLog = Settings.SHOW_TRAFFIC_LOG;
        // Branches on the flow type the server returns; example: CONTINUE_LOGIN with login token T
        // broadcasts DGResult(T, SUCCESS_LOGIN).
        switch (responseDto.getResultStatus().getFlowType()) {
            case CONTINUE_LOGIN:
                // The returned secret is persisted through GateUtils before the success result
                // goes out.
                GateUtils.storeClientSecret(context, responseDto.getClientSecret());
                Intent intent = new Intent("com.sysabex.digitalgate.WIDGET_RESULT");
                // setPackage restricts delivery to receivers in this app's own package.
                intent.setPackage(context.getPackageName());
                DGResult result = new DGResult(responseDto.getLoginToken(), DGResultType.SUCCESS_LOGIN);
                intent.putExtra("bundle.key.item", result);
                context.sendBroadcast(intent);
                break;
            case EXIT:
                if (context != null) {
                    // Removes clientSecret from the private preferences; apply updates memory at
                    // once and writes to disk in the background.
                    SharedPreferences.Editor editor = context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE).edit();
                    editor.remove("clientSecret");
                    editor.apply();
                }
                Intent intent2 = new Intent("com.sysabex.digitalgate.WIDGET_RESULT");
                intent2.setPackage(context.getPackageName());
                DGResult result2 = new DGResult(DGResultType.SUCCESS_NO_LOGIN);
                intent2.putExtra("bundle.key.item", result2);
                context.sendBroadcast(intent2);
                break;
            // Any other flow type falls back to a fixed error message sent through showError.
            default:
                String errorMessage = "İşleminizi şu anda gerçekleştiremiyoruz.";
                showError(errorMessage);
                break;
        }
    }

    /**
     * Broadcasts an ERROR_APPLICATON result carrying the given message; the presenter's guard
     * failures and service errors both arrive here.
     */
    public final void showError(String message) {
        Intent intent = new Intent("com.sysabex.digitalgate.WIDGET_RESULT");
        intent.setPackage(context.getPackageName());
        DGResult result = new DGResult(DGResultType.ERROR_APPLICATON, message);
        intent.putExtra("bundle.key.item", result);
        context.sendBroadcast(intent);
    }

    /**
     * Like showError but with ERROR_SESSION_LOST and a fixed message, so receivers can tell a lost
     * session apart from other failures.
     */
    public final void showSessionLost() {
        Intent intent = new Intent("com.sysabex.digitalgate.WIDGET_RESULT");
        intent.setPackage(context.getPackageName());
        DGResult result = new DGResult(DGResultType.ERROR_SESSION_LOST, "İşleminizi şu anda gerçekleştiremiyoruz.");
        intent.putExtra("bundle.key.item", result);
        context.sendBroadcast(intent);
    }

}
