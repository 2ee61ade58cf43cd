package com.sysabex.platinum.elite.platinumelite;

import com.sysabex.platinum.network.response.LorroLixResponse;

/**
 * The elite dialog as its presenter drives it.
 */
public interface EliteDialogView {

    void showLoading();

    void hideLoading();

    void showContent(LorroLixResponse response);

    void showError(String errorMessage);

    void setPresenter(EliteDialogPresenter presenter);
}
