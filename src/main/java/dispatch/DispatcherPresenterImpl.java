package dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.ContextUrlAppIdContext;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;

import java.util.List;

import retrofit2.Call;

/**
 * Drives the dispatcher: context URLs first (the entry of this app is selected in DGManager and its
 * name kept for the analytics events), then the native authorize. Every answer goes back to the
 * view, which decides by the flow type what comes next.
 */
public final class DispatcherPresenterImpl implements DispatcherPresenter {

    public final DispatcherView view;
    public Call<GetContextUrlResponseDto> contextUrlCall;
    public Call<AuthorizeResponseDto> authorizeCall;

    public DispatcherPresenterImpl(DispatcherView view) {
        this.view = view;
    }

    @Override
    public void loadContextUrl() {
        DGManager manager = DGManager.getInstance();
        if (manager.dgService == null) {
            view.showAuthorizeError(DGResultType.ERROR_APPLICATON.getResultMessage());
            return;
        }
        view.showLoading();
        contextUrlCall = manager.dgService.getContextUrl();
        contextUrlCall.enqueue(new DGCallback<GetContextUrlResponseDto>() {
            @Override
            public void onSuccess(GetContextUrlResponseDto response) {
                List<ContextUrlAppIdContext> contextList = response.getContextUrlAppIdContextList();
                if (contextList != null) {
                    DGManager.getInstance().selectContext(contextList);
                    for (ContextUrlAppIdContext appContext : contextList) {
                        if (appContext.getAppId() != null && appContext.getAppId().equals(DGManager.getInstance().appId)) {
                            if (view instanceof Context) {
                                SharedPreferences.Editor editor = ((Context) view).getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE).edit();
                                editor.putString("application_name", appContext.getAppName());
                                editor.apply();
                            }
                            break;
                        }
                    }
                }
                view.authorize(false);
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showAuthorizeError(message);
            }

            @Override
            public void onSessionLost() {
                view.hideLoading();
                view.onSessionLost();
            }
        });
    }

    @Override
    public void authorizeNative(AuthorizeRequestDto requestDto) {
        authorize(requestDto, false);
    }

    @Override
    public void authorizeClient(AuthorizeRequestDto requestDto) {
        authorize(requestDto, true);
    }

    private void authorize(AuthorizeRequestDto requestDto, boolean viaWeb) {
        DGManager manager = DGManager.getInstance();
        if (manager.dgService == null) {
            view.showAuthorizeError(DGResultType.ERROR_APPLICATON.getResultMessage());
            return;
        }
        view.showLoading();
        authorizeCall = viaWeb ? manager.dgService.authorizeClient(requestDto) : manager.dgService.authorizeNative(requestDto);
        authorizeCall.enqueue(new DGCallback<AuthorizeResponseDto>() {
            @Override
            public void onSuccess(AuthorizeResponseDto response) {
                view.hideLoading();
                view.onAuthorizeResponse(response);
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showAuthorizeError(message);
            }

            @Override
            public void onSessionLost() {
                view.hideLoading();
                view.onSessionLost();
            }
        });
    }

    @Override
    public void destroy() {
        if (contextUrlCall != null) {
            contextUrlCall.cancel();
        }
        if (authorizeCall != null) {
            authorizeCall.cancel();
        }
    }
}
