package app.ralvirex;

import androidx.room.m_2;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;

import retrofit2.Call;

public final class McLoginPresenterImpl implements McLoginPresenter {

  /**
   * The last request is kept so that stop can cancel it.
   */
  public Call<McLoginResultResponseDto> call;
  public final McLoginView view;

  public McLoginPresenterImpl(final McLoginView view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  public final void requestLogin(final McLoginResultRequestDto payload) {
    view.showSuccess();

    // With no service, the error is shown and the method returns before any request is made.
    if (DGManager.getInstance().dgService == null) {
      view.showError(m_2.b());
      view.showLoading();
      return;
    }

    call = DGManager.getInstance().dgService.mcResult(payload);
    call.enqueue(
        new android.support.v4.media.a_2() {
          @Override
          public final void G(final Object result) {
            view.showResult((McLoginResultResponseDto) result);
            view.showLoading();
          }

          @Override
          public final void H(final String error) {
            view.showError(error);
            view.showLoading();
          }

          @Override
          public final void I() {
            view.showLoading();
            view.hideLoading();
          }
        });
  }

  @Override
  public final void stop() {
    // Cancelling a call that is already done or was never sent makes no difference.
    if (call != null) {
      call.cancel();
    }
  }
}
