package com.sysabex.platinum.elite.solplatinumelite;

import android.content.Context;

import com.sysabex.platinum.network.response.ApplySolPlatinumResponse;
import com.sysabex.platinum.network.response.CityResponse;
import com.sysabex.platinum.network.response.SolPlatinumResponse;

/**
 * The Sol Platinum dialog as its presenter drives it.
 */
public interface SolPlatinumView {

    Context getContext();

    void showLoading();

    void showContent();

    void showSolPlatinum(SolPlatinumResponse response);

    void populateCities(CityResponse response);

    void showApplyResult(ApplySolPlatinumResponse response);

    /** The content could not be loaded: the dialog closes and the error shows. */
    void showErrorAndClose(String message);

    /** The cities could not be loaded. */
    void showErrorMessage(String message);

    /** The application was refused or failed. */
    void showErrorDialog(String message);

    void setPresenter(SolPlatinumPresenter presenter);
}
