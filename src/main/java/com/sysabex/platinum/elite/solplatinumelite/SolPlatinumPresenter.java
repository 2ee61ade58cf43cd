package com.sysabex.platinum.elite.solplatinumelite;

import com.sysabex.platinumapp.client.dto.model.request.ApplySolPlatinumRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.CityRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.SolPlatinumRequestDto;

/**
 * Loads the Sol Platinum offer and its cities and sends the user's application.
 */
public interface SolPlatinumPresenter {

    void fetchSolPlatinum(SolPlatinumRequestDto request);

    void fetchCities(CityRequestDto request);

    void applySolPlatinum(ApplySolPlatinumRequestDto request);

    void onDestroy();
}
