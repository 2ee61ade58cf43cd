package app.auth;

import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;

/**
 * The widget login as its presenter sees it: every outcome ends in one of these calls.
 */
public interface AuthView {

    void handleAuthorizeResponse(AuthorizeResponseDto responseDto);

    void showError(String message);

    void showSessionLost();
}
