/*
 * View callbacks driven by McLoginPresenterImpl: loading is shown before a request and hidden once
 * it ends.
 */
package app.ralvirex;

import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;

public interface McLoginView {
  void setPresenter(final McLoginPresenter presenter);

  void showLoading();

  void hideLoading();

  void onSessionLost();

  void showError(final String message);

  void showResult(final McLoginResultResponseDto result);
}
