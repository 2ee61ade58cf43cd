package com.sysabex.platinum.elite.platinumelite;

import com.sysabex.platinumapp.client.dto.model.request.LorroLixRequestDto;

/**
 * Loads the elite dialog's content.
 */
public interface EliteDialogPresenter {

    void requestContent(LorroLixRequestDto request);

    void onDestroy();
}
