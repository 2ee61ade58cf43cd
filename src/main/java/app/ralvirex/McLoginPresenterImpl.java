/*
 * Sends a login-result request through the shared DGManager service and reports progress to its
 * McLoginView. The view shows loading first, then receives a result, an error or session loss,
 * with loading hidden on each path. The constructor registers the presenter with the view, and
 * destroy cancels the pending call.
 */
package app.ralvirex;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;

import retrofit2.Call;

public final class McLoginPresenterImpl implements McLoginPresenter {

  public Call<McLoginResultResponseDto> call;
  public final McLoginView view;

  public McLoginPresenterImpl(final McLoginView view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  public final void requestLogin(final McLoginResultRequestDto payload) {
    view.showLoading();

    // Without a service the request fails at once with the application error message and never
    // reaches the network.
    if (DGManager.getInstance().dgService == null) {
      view.showError(DGResultType.ERROR_APPLICATON.getResultMessage());
      view.hideLoading();
      return;
    }

    // The call is kept so destroy can cancel it. A second request replaces the field, so only the
    // latest call gets cancelled.
    call = DGManager.getInstance().dgService.mcResult(payload);
    call.enqueue(
        new DGCallback() {
          @Override
          public final void onSuccess(final Object result) {
            view.hideLoading();
            // The cast assumes mcResult delivers this DTO type to onSuccess.
            view.showResult((McLoginResultResponseDto) result);
          }

          @Override
          public final void onError(final String error) {
            view.hideLoading();
            view.showError(error);
          }

          @Override
          public final void onSessionLost() {
            view.hideLoading();
            view.onSessionLost();
          }
        });
  }

  @Override
  public final void destroy() {
    if (call != null) {
      call.cancel();
    }
  }
}
