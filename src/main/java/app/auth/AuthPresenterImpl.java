/*
 * Drives the widget's silent login over two asynchronous service calls. fetchContextUrl enqueues
 * the context request, whose ContextUrlCallback builds an AuthorizeRequestDto and calls authorize,
 * which enqueues the authorize request. Outcomes of both calls reach the AuthWidgetView as
 * results, errors or lost sessions. Both in-flight calls are kept in fields so destroy can cancel
 * them. If the shared DGManager has no dgService yet, either method reports an application error
 * instead of calling out.
 */
package app.auth;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;

import retrofit2.Call;

public final class AuthPresenterImpl implements AuthPresenter {

    public final AuthView view;

    public Call<GetContextUrlResponseDto> contextUrlCall;

    public Call<AuthorizeResponseDto> authorizeCall;


    public AuthPresenterImpl(AuthWidgetView view) {
        this.view = view;

        // Sets the view's back-reference to this presenter; ContextUrlCallback later reaches
        // authorize through this field.
        view.presenter = this;
    }

    @Override
    public void fetchContextUrl() {
        DGManager manager = DGManager.getInstance();
        // Guard for an uninitialised manager: the view broadcasts the ERROR_APPLICATON message and
        // no request is made.
        if (manager.dgService == null) {
            String message = DGResultType.ERROR_APPLICATON.getResultMessage();
            ((AuthWidgetView) view).showError(message);
            return;
        }
        contextUrlCall = manager.dgService.getContextUrl();
        // The call is stored before enqueueing so destroy can cancel it; a later fetch overwrites
        // the field, so only the newest request stays cancellable.
        contextUrlCall.enqueue(new ContextUrlCallback(this));
    }

    @Override
    public void authorize(AuthorizeRequestDto requestDto) {
        DGManager manager = DGManager.getInstance();
        if (manager.dgService == null) {
            String message = DGResultType.ERROR_APPLICATON.getResultMessage();
            ((AuthWidgetView) view).showError(message);
            return;
        }
        authorizeCall = manager.dgService.authorizeClient(requestDto);

        // Routes the three DGCallback outcomes to the view; onSuccess casts the payload to
        // AuthorizeResponseDto.
        authorizeCall.enqueue(new DGCallback() {
            @Override
            public final void onSuccess(Object o) {
                AuthorizeResponseDto response = (AuthorizeResponseDto) o;
                ((AuthWidgetView) AuthPresenterImpl.this.view).handleAuthorizeResponse(response);
            }

            @Override
            public final void onError(String errorMessage) {
                ((AuthWidgetView) AuthPresenterImpl.this.view).showError(errorMessage);

            }

            @Override
            public final void onSessionLost() {
                ((AuthWidgetView) AuthPresenterImpl.this.view).showSessionLost();
            }
        });
    }

    @Override
    public void destroy() {
        // Either call is still null if its method never ran or its guard returned early, so only
        // non-null calls are cancelled and destroy works at any point.
        if (contextUrlCall != null) {
            contextUrlCall.cancel();
        }
        if (authorizeCall != null) {
            authorizeCall.cancel();
        }
    }
}
