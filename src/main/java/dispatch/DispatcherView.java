package dispatch;

import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;

/**
 * The dispatcher screen as its presenter sees it.
 */
public interface DispatcherView {

    void showLoading();

    void hideLoading();

    /** Sends the authorize request, through the web flow when viaWeb is set. */
    void authorize(boolean viaWeb);

    void onAuthorizeResponse(AuthorizeResponseDto response);

    /** Ends the flow with ERROR_APPLICATON and the given message. */
    void showAuthorizeError(String message);

    /** Ends the flow with ERROR_SESSION_LOST. */
    void onSessionLost();
}
