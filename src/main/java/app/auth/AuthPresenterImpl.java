package app.auth;

import android.support.v4.media.a_2;

import androidx.room.m_2;

import com.sysabex.dssgate.b_2;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;

import retrofit2.Call;

public final class AuthPresenterImpl implements AuthPresenter {

    public final AuthView view;

    public Call<GetContextUrlResponseDto> contextUrlCall;

    public Call<AuthorizeResponseDto> authorizeCall;


    public AuthPresenterImpl(AuthWidgetView view) {
        this.view = view;

        // The view keeps a back reference so callbacks can route the next step through it.
        view.presenter = this;
    }

    @Override
    public void fetchContextUrl() {
        b_2 manager = b_2.b();
        // Without an API client in the manager no request is made and the view reports an error.
        if (manager.e == null) {
            String message = m_2.b();
            ((AuthWidgetView) view).showError(message);
            return;
        }
        // The call is kept in a field so it stays reachable after enqueue.
        contextUrlCall = manager.e.getContextUrl();
        contextUrlCall.enqueue(new ContextUrlCallback(this));
    }

    @Override
    public void authorize(AuthorizeRequestDto requestDto) {
        b_2 manager = b_2.b();
        if (manager.e == null) {
            String message = m_2.b();
            ((AuthWidgetView) view).showError(message);
            return;
        }
        authorizeCall = manager.e.authorizeClient(requestDto);

        // Success, error and session loss each turn into one result broadcast from the view.
        authorizeCall.enqueue(new a_2() {
            @Override
            public final void G(Object o) {
                AuthorizeResponseDto response = (AuthorizeResponseDto) o;
                ((AuthWidgetView) AuthPresenterImpl.this.view).handleAuthorizeResponse(response);
            }

            @Override
            public final void H(String errorMessage) {
                ((AuthWidgetView) AuthPresenterImpl.this.view).showError(errorMessage);

            }

            @Override
            public final void I() {
                ((AuthWidgetView) AuthPresenterImpl.this.view).showSessionLost();
            }
        });
    }
}
